/*
 * Fills a home tab with local placeholder content: a looping banner of five copies of one
 * drawable, a row of dot indicators under it, and a two-column grid. initView builds the grid,
 * then the banner, then the dots; the dots depend on arrList being filled by initBanner first. The
 * banner's page-change listener and the dots share indicatorImages, arrList and lastPosition to
 * move the highlighted dot as pages change.
 */
package com.pridavel.video.ui.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.base.BaseViewModel;
import com.ms.banner.Transformer;
import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.listener.OnBannerClickListener;
import com.pridavel.video.R;
import com.pridavel.video.adapter.HomeAdapter;
import com.pridavel.video.bean.HomeBean;
import com.pridavel.video.databinding.FragmentHomeChildBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeChildFragment extends BaseFragment<FragmentHomeChildBinding, BaseViewModel> {
    HomeAdapter homeAdapter;
    /**
     * 底部指示器资源图片
     */
    private List<ImageView> indicatorImages = new ArrayList<>();
    /**
     * Drawable resource ids shown by the banner; its size sets the page count, the offscreen limit
     * and the number of dots.
     */
    List<Integer> arrList = new ArrayList<>();
    /**
     * Index of the page last reported by onPageSelected, used to reset that page's dot to the
     * normal image.
     */
    private int lastPosition = 0; //记住上一页的位置

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home_child;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The list is a field, so it would keep dots from an earlier view without this clear, and
        // the page listener would then update stale views.
        indicatorImages.clear();
        initRecycler();
        initBanner();
        // Must follow initBanner, because the loop reads arrList size to decide how many dots to
        // add.
        initIndicator();

    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void initImmersionBar() {

    }

    private void initBanner() {

        //加载测试数据
        arrList.clear();
        // Five entries of the same drawable, so the banner has five pages and five dots.
        arrList.add(R.drawable.home_banner);
        arrList.add(R.drawable.home_banner);
        arrList.add(R.drawable.home_banner);
        arrList.add(R.drawable.home_banner);
        arrList.add(R.drawable.home_banner);

        // Offscreen limit equals the page count, so every page is kept; pages change every 3000
        // ms.
        binding.bannerHome
                .setAutoPlay(true)
                .setOffscreenPageLimit(arrList.size())
                .setBannerStyle(0)
                //设置图片集合和自定义的布局
                .setPages(arrList, new CustomViewHolder())
                //设置轮播动画效果
                .setBannerAnimation(Transformer.Scale)
                //轮播图片间隔时间
                .setDelayTime(3000).start();
        binding.bannerHome.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(List list, int position) {
            }
        });
        binding.bannerHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int index) {

                try {
                    // Adding the size before the modulo keeps the index in range for the dot list;
                    // with 5 pages, index 6 maps to (6 + 5) % 5 = 1. Any exception, including a
                    // divide by zero when arrList is empty, is ignored and the dots keep their
                    // current images.
                    indicatorImages.get((lastPosition + arrList.size()) % arrList.size()).setImageResource(R.drawable.ic_home_banner_spot_normal);
                    indicatorImages.get((index + arrList.size()) % arrList.size()).setImageResource(R.drawable.ic_home_banner_spot);
                    lastPosition = index;

                } catch (Exception e) {
                }
            }
        });

    }

    private void initIndicator() {
        // One dot per banner page, with 3 px padding and 3 px side margins.
        for (int i = 0; i < arrList.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(3, 0, 3, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 3;
            params.rightMargin = 3;

            // The first dot starts selected to match the banner's first page.
            if (i == 0) {
                imageView.setImageResource(R.drawable.ic_home_banner_spot);
            } else {
                imageView.setImageResource(R.drawable.ic_home_banner_spot_normal);
            }

            indicatorImages.add(imageView);
            binding.indicator.addView(imageView, params);
        }
    }


    private void initRecycler() {
        // Two items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        binding.recyclerHome.setLayoutManager(layoutManager);

        homeAdapter = new HomeAdapter(getActivity());

        binding.recyclerHome.setAdapter(homeAdapter);

        List<HomeBean> homeBeanList = new ArrayList<>();
        homeBeanList.add(new HomeBean("百变星君的电影房", "良辰美景", R.drawable.home_content1));
        homeBeanList.add(new HomeBean("悲伤的故事，疗伤的歌", "良辰美景", R.drawable.home_content2));
        homeBeanList.add(new HomeBean("情歌王生日场预热", "全网最火爆的个都在这里", R.drawable.home_content3));
        homeBeanList.add(new HomeBean("百变星君的电影房", "全网最火爆的个都在这里", R.drawable.home_content4));
        homeBeanList.add(new HomeBean("悲伤的故事，疗伤的歌", "良辰美景", R.drawable.home_content5));
        homeBeanList.add(new HomeBean("情歌王生日场预热", "全网最火爆的个都在这里", R.drawable.home_content6));
    }

    /**
     * banner_item.xml 为自定义的布局（其实就是轮播的内容，样式根据自己需求来定）
     */
    private class CustomViewHolder implements BannerViewHolder<Integer> {
        /**
         * Overwritten on each createView call, so it refers to the view of the most recently
         * created page.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context, int position, Integer data) {
            // 返回页面布局文件（自定义的轮播布局）
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            imageView = view.findViewById(R.id.tv_banner);

            // data is a drawable resource id, which Glide loads directly.
            Glide.with(getContext()).load(data).into(imageView);
            return view;
        }
    }
}
