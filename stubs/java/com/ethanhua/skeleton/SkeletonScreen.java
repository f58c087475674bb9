// Stand-in for ethanhua Skeleton's SkeletonScreen: a placeholder shown in a view until hide() restores it.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
