// Stand-in for zhpan BannerViewPager's HolderCreator: gives the holder for a banner page.
package com.zhpan.bannerview.holder;

public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}
