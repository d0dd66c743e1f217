/*
 * Binds each film row and, for an expanded film with episodes, builds a nested episode list under
 * it. Selection lives on the SubListByPidBean.Info objects in the film's infolist. That list is
 * what the nested adapter shows, what addText counts and what filmIds reads, so all three stay in
 * step. The adapter only reads is_subset, isExpand and infolist; it never changes them.
 */
package com.pridavel.video.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pridavel.video.R;
import com.pridavel.video.bean.SubListByPidBean;
import com.pridavel.video.databinding.ItemCreateMovieClassifyBinding;
import com.pridavel.video.ui.room.bean.FilmListBean;

import java.util.List;

/**
 * Film rows for picking what a room plays. A film with episodes (is_subset 1) opens below its row
 * the episodes loaded into it; tapping an episode marks it, and the add button hands on the marked
 * episodes' ids, or all of them when none is marked.
 */
public class CreateMovieClassifyAdapter extends BaseQuickAdapter<FilmListBean.DataBean, BaseViewHolder> {
    private final Context context;
    /**
     * May stay null. The add button then does nothing. Only onChildAddAllClickListener is called
     * from this adapter.
     */
    private MyOnClickListener myOnClickListener;

    public CreateMovieClassifyAdapter(Context context) {
        super(R.layout.item_create_movie_classify);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FilmListBean.DataBean item) {
        // Binds the recycled item view on every convert, so every view state below is set again
        // for each row.
        ItemCreateMovieClassifyBinding binding = DataBindingUtil.bind(helper.itemView);
        // The checkbox is hidden on every row of this list.
        binding.checkbox.setVisibility(View.GONE);
        binding.tvName.setText(item.getFilm_title());
        binding.tvDes.setText(item.getFilm_desc());
        Glide.with(context).load(item.getFilm_pic()).into(binding.ivLogo);
        // Only films with is_subset 1 show the arrow; up when expanded, down otherwise.
        binding.ivJiantou.setVisibility(item.getIs_subset() == 1 ? View.VISIBLE : View.GONE);
        binding.ivJiantou.setImageResource(item.isExpand() ? R.drawable.picture_icon_arrow_up : R.drawable.picture_icon_arrow_down);

        List<SubListByPidBean.Info> episodes = item.getInfolist();
        // All three conditions must hold. An expanded subset film whose infolist is still null
        // stays closed, with the episode views hidden.
        boolean open = item.getIs_subset() == 1 && item.isExpand() && episodes != null;
        binding.quanbutianjia.setVisibility(open ? View.VISIBLE : View.GONE);
        binding.rlRecy.setVisibility(open ? View.VISIBLE : View.GONE);
        // Returning here leaves the nested list and the add button hidden, and attaches no
        // listeners for a closed row.
        if (!open) {
            return;
        }
        binding.tvSumMovies.setText("共" + episodes.size() + "集");
        binding.tianjia.setText(addText(episodes));
        // A fresh episode adapter is made on each bind. Selection survives rebinds because it is
        // kept on the episode items, not in the adapter.
        TvSeriesOfDetailRvAdapter episodeAdapter = new TvSeriesOfDetailRvAdapter();
        episodeAdapter.setContext(context);
        binding.rvClassifyItemView.setLayoutManager(new LinearLayoutManager(context));
        binding.rvClassifyItemView.setAdapter(episodeAdapter);
        episodeAdapter.setNewData(episodes);
        // Tapping flips that episode's flag, redraws only its row and relabels the button. With
        // five episodes, marking two gives "确认添加(2)"; unmarking one gives "确认添加(1)"; unmarking the
        // last gives "全部添加".
        episodeAdapter.setOnItemClickListener((adapter, view, position) -> {
            episodes.get(position).setSelected(!episodes.get(position).isSelected());
            adapter.notifyItemChanged(position);
            binding.tianjia.setText(addText(episodes));
        });
        // Replaced on each bind, so the click always reads this row's current episodes.
        binding.tianjia.setOnClickListener(v -> {
            if (myOnClickListener != null) {
                myOnClickListener.onChildAddAllClickListener(filmIds(episodes));
            }
        });
    }

    /**
     * Counts the marked episodes in one pass; zero picks the add-all label.
     */
    private static String addText(List<SubListByPidBean.Info> episodes) {
        int count = 0;
        for (SubListByPidBean.Info info : episodes) {
            if (info.isSelected()) {
                count++;
            }
        }
        return count > 0 ? "确认添加(" + count + ")" : "全部添加";
    }

    /**
     * The marked episodes' ids joined by commas; every id when none is marked.
     */
    private static String filmIds(List<SubListByPidBean.Info> episodes) {
        // Both strings are built in one pass. With ids 11, 12, 13 and only 12 and 13 marked, the
        // result is "12,13"; with none marked it is "11,12,13"; an empty list gives "".
        StringBuilder marked = new StringBuilder();
        StringBuilder all = new StringBuilder();
        for (SubListByPidBean.Info info : episodes) {
            // A comma goes in only once the builder holds an id, so the string never starts or
            // ends with a comma.
            all.append(all.length() > 0 ? "," : "").append(info.getFilm_id());
            if (info.isSelected()) {
                marked.append(marked.length() > 0 ? "," : "").append(info.getFilm_id());
            }
        }
        return marked.length() > 0 ? marked.toString() : all.toString();
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public interface MyOnClickListener {
        void onMovieItemClickListener(FilmListBean.DataBean info, int position);

        void onChildAddAllClickListener(String film_ids);
    }
}
