// Stand-in for zhpan BannerViewPager's ViewHolder: names a page's layout and binds one item into it.
package com.zhpan.bannerview.holder;

import android.view.View;

public interface ViewHolder<T> {
    int getLayoutId();

    void onBind(View itemView, T data, int position, int size);
}
