/*
 * Builds a room search result card with the title, viewer count, film poster and a horizontal
 * strip of up to five viewer avatars. Each bind creates a new layout manager and a nested
 * SearchImgsAdapter for the strip and hands it the avatar URLs.
 */
package com.pridavel.video.adapter;

import android.content.Context;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pridavel.video.R;
import com.pridavel.video.databinding.ItemSearchMovieBinding;
import com.pridavel.video.ui.home.bean.GetRoomListBean;

import java.util.ArrayList;
import java.util.List;

public class SearchMovieAdapter extends BaseQuickAdapter<GetRoomListBean.DataBean, BaseViewHolder> {
    Context context;

    public SearchMovieAdapter(Context context) {
        super(R.layout.item_search_movie);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetRoomListBean.DataBean item) {
        ItemSearchMovieBinding binding = DataBindingUtil.bind(helper.itemView);
        // As on the home cards: a chat room (type 2) by its theme, other rooms by their room title.
        binding.tvTitle.setText(item.getRoom_type() == 2 ? item.getTheme_title() : item.getRoom_title());
        // A null user list counts as 0 viewers; with 3 users the text reads "3人正在观看".
        int num =item.getUserData() == null ? 0 : item.getUserData().size();
        binding.tvNum.setText(num+"人正在观看");
        // Any exception while reading the film data or starting the poster load is printed, and
        // the poster is left unchanged.
        try {
                Glide.with(context).load(item.getFilmData().getFilm_pic()).into(binding.ivImg);
        }catch (Exception e){
            e.printStackTrace();
        }

        // A new horizontal layout manager and adapter are set on every bind, so a recycled card
        // never keeps the previous room's strip.
        LinearLayoutManager m1 = new LinearLayoutManager(context);
        m1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycler.setLayoutManager(m1);
        List<String> datas = new ArrayList<>();
        // The loop checks for null on every pass, and the i <= 4 test keeps indices 0–4. With 8
        // users, 5 avatars are shown and the rest are skipped.
        for (int i = 0; item.getUserData() != null && i < item.getUserData().size(); i++) {
            if(i <= 4 ){
                datas.add(item.getUserData().get(i).getAvatar());
            }
        }
        SearchImgsAdapter adapter = new SearchImgsAdapter(context);
        binding.recycler.setAdapter(adapter);
        adapter.setNewData(datas);
    }
}
