package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

/** Stand-in for com.ms.banner: makes the view of one banner page from its data. */
public interface BannerViewHolder<T> {
    View createView(Context context, int position, T data);
}
