package com.ms.banner.listener;

import java.util.List;

/** Stand-in for com.ms.banner: a page was clicked; gets the banner's data list and the page's position. */
public interface OnBannerClickListener {
    void onBannerClick(List datas, int position);
}
