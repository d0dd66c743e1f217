package com.ms.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Stand-in for com.ms.banner's page transformers: Scale shrinks the pages beside the current one. */
public class Transformer {

    public static Class<? extends ViewPager.PageTransformer> Scale = ScaleTransformer.class;

    public static class ScaleTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            float scale = 1f - 0.15f * Math.min(1f, Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
