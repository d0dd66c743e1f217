/*
 * Feeds a RecyclerView one item_create_room row for each string in the list, without showing the
 * strings. A tap on a row's root layout is passed by index to the listener set through
 * setMyOnClickListener, if one is set.
 */
package com.pridavel.video.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pridavel.video.R;

import java.util.List;

public class CreateRoomAdapter extends RecyclerView.Adapter<CreateRoomAdapter.ViewHolder> {

    /**
     * Only the size of this list is read, so the number of strings sets the row count while their
     * text never reaches the screen.
     */
    private List<String> mDataList;
    private MyOnClickListener myOnClickListener;

    public CreateRoomAdapter(List<String> list) {
        mDataList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_room, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // A new handler is attached on every bind, replacing the one from the row's last use, so a
        // tap reports the position this row was bound with.
        holder.llayout_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myOnClickListener != null) {
                    myOnClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be built before data arrives without
        // crashing on count.
        return (null == mDataList) ? 0 : mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llayout_root;
        public ViewHolder(View view) {
            super(view);
            llayout_root = view.findViewById(R.id.llayout_root);
        }
    }


    //对外公开的设置监听方法
    public void setMyOnClickListener(MyOnClickListener listener) {
        this.myOnClickListener = listener;
    }

    //回调接口
    public interface MyOnClickListener {
        void onItemClick(int pos);
    }
}
