/*
 * Shows a room's film list in item_movie_info_list rows, each with title, description and poster.
 * Each row offers two actions: a tap on the row reports its index through onItemClick, and a tap
 * on the delete text reports it through onDelete. The listener set through setMyOnClickListener
 * receives both. update swaps in a new list and redraws all rows, and getItem lets callers turn a
 * reported index back into its film entry.
 */
package com.pridavel.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.callezo.framework.wight.EaseImageView;
import com.pridavel.video.R;
import com.pridavel.video.bean.FilmListByRoomIdBean;

import java.util.List;

public class MovieRoomInfoAdapter extends RecyclerView.Adapter<MovieRoomInfoAdapter.ViewHolder> {

    private Context mContext;
    private List<FilmListByRoomIdBean.Info> mDataList;
    private MyOnClickListener myOnClickListener;

    public MovieRoomInfoAdapter(Context mContext, List<FilmListByRoomIdBean.Info> list) {
        this.mContext = mContext;
        mDataList = list;
    }

    /**
     * The new list is held by reference and notifyDataSetChanged rebinds every visible row, so
     * callers need not compute which items changed.
     */
    public void update(List<FilmListByRoomIdBean.Info> list) {
        mDataList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie_info_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        FilmListByRoomIdBean.Info info = mDataList.get(position);
        // A null entry returns before any view or listener is touched, so the row keeps whatever
        // it showed in its last use.
        if (info == null) {
            return;
        }
        holder.tvTitle.setText(info.getFilm_title());
        holder.tvDesc.setText(info.getFilm_desc());
        // The poster is loaded with the adapter's context, not the row's.
        Glide.with(mContext).load(info.getFilm_pic()).into(holder.ivImg);
        holder.llayout_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myOnClickListener != null) {
                    myOnClickListener.onItemClick(position);
                }
            }
        });
        // Delete only reports the position; removing the film and refreshing the list is left to
        // the listener, for example through update.
        holder.tvDelete.setOnClickListener(v -> {
            if (myOnClickListener != null) {
                myOnClickListener.onDelete(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return (null == mDataList) ? 0 : mDataList.size();
    }

    /**
     * Index lookup goes straight to the current list, so an index outside it throws
     * IndexOutOfBoundsException, and a null list throws NullPointerException.
     */
    public FilmListByRoomIdBean.Info getItem(int position) {
        return mDataList.get(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llayout_root;
        TextView tvTitle,tvDesc,tvDelete;
        EaseImageView ivImg;

        public ViewHolder(View view) {
            super(view);
            llayout_root = view.findViewById(R.id.llayout_root);
            tvTitle = view.findViewById(R.id.tv_title);
            tvDesc = view.findViewById(R.id.tv_desc);
            ivImg = view.findViewById(R.id.iv_img);
            tvDelete = view.findViewById(R.id.tv_delete);
        }
    }


    //对外公开的设置监听方法
    public void setMyOnClickListener(MyOnClickListener listener) {
        this.myOnClickListener = listener;
    }

    //回调接口
    public interface MyOnClickListener {
        void onDelete(int pos);
        void onItemClick(int pos);
    }
}
