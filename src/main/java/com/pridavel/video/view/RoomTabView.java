/*
 * Builds a two-panel switcher from the room_tab_view layout: a movie panel and a chat panel, each
 * holding a horizontal list backed by a RoomHeadAdapter and a person-count label. Tapping a panel
 * marks it selected and clears the other. It then scales the chosen panel to full size and the
 * other to 90% at once, and reports the choice through MyOnClickListener. Lists and counts are
 * pushed in by the caller through setters that return this, so calls can be chained.
 */
package com.pridavel.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavel.video.R;
import com.pridavel.video.adapter.RoomHeadAdapter;
import com.pridavel.video.bean.RoomHomeBean;

import java.util.List;

public class RoomTabView extends LinearLayout implements View.OnClickListener{
    private Context mContext;
    private RecyclerView mRlMovie, mRlChat;
    private LinearLayout llayoutMovie, llayoutChat;
    private TextView mTvChatPersonCount, mTvMoviePersonCount; //聊天人数,观影人数
    /**
     * Optional; both notify calls check for null, so a tap made before a listener is set only
     * changes the selection.
     */
    private MyOnClickListener myOnClickListener;
    /**
     * Both adapters are created in init with a null list and get data only through
     * setMoviePersonList and setChatPersonList.
     */
    private RoomHeadAdapter adapterMovie, adapterChat;

    public RoomTabView(Context context) {
        super(context);
        init(context);
    }

    public RoomTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RoomTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public RoomTabView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Shared by all four constructors, so the view works both when built in code and when inflated
     * from XML. Inflating with this as root makes the layout's children children of this
     * LinearLayout, so the findViewById calls below resolve against them.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.room_tab_view, this);
        llayoutMovie = this.findViewById(R.id.llayout_movie);
        llayoutChat = this.findViewById(R.id.llayout_chat);
        mRlMovie  = this.findViewById(R.id.recycler_view_movie);
        mRlChat  = this.findViewById(R.id.recycler_view_chat);
        mTvChatPersonCount = this.findViewById(R.id.tvChatPersonCount);
        mTvMoviePersonCount = this.findViewById(R.id.tvMoviePersonCount);
        // The listeners must be attached before the performClick below, because that call goes
        // through onClick. It runs while myOnClickListener is still null, so it only sets the
        // initial state: movie selected at full size, chat deselected and shrunk to 0.9 about its
        // bottom-right corner, and no callback fired.
        llayoutMovie.setOnClickListener(this);
        llayoutChat.setOnClickListener(this);
        //设置初始状态
        llayoutMovie.performClick();

        // Each list gets its own LinearLayoutManager, because one layout manager cannot be
        // attached to two RecyclerViews.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRlMovie.setLayoutManager(layoutManager);
        adapterMovie = new RoomHeadAdapter(context, null);
        mRlMovie.setAdapter(adapterMovie);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRlChat.setLayoutManager(layoutManager1);
        adapterChat = new RoomHeadAdapter(context, null);
        mRlChat.setAdapter(adapterChat); 
    }

    /**
     * Hands the list to the movie adapter and returns this for chaining, e.g.
     * setMoviePersonList(a).setMoviePersonCount("3").
     */
    public RoomTabView setMoviePersonList(List<RoomHomeBean.Info> list) {
        adapterMovie.update(list);
        return this;
    }

    public RoomTabView setChatPersonList(List<RoomHomeBean.Info> list) {
        adapterChat.update(list);
        return this;
    }

    @Override
    public void onClick(View v) {
        // Only the two panel ids are handled; a click from any other view falls through the switch
        // and is ignored.
        switch (v.getId()) {
            case R.id.llayout_movie:
                // Returning early stops a tap on the panel that is already selected from replaying
                // the animations or notifying the listener again.
                if (llayoutMovie.isSelected()) return;
                llayoutMovie.setSelected(true);
                llayoutChat.setSelected(false);
                // The selected panel returns to full size anchored at its bottom-left corner while
                // the other shrinks toward its own bottom-right corner, so both keep their bottom
                // edges in place.
                toBigByLeftBottom(llayoutMovie);
                toSmallByRightBottom(llayoutChat);
                if (myOnClickListener != null) {
                    myOnClickListener.onClickMovie();
                }
                break;
            case R.id.llayout_chat:
                if (llayoutChat.isSelected()) return;
                llayoutMovie.setSelected(false);
                llayoutChat.setSelected(true);
                toBigByRightBottom(llayoutChat);
                toSmallByLeftBottom(llayoutMovie);
                if (myOnClickListener != null) {
                    myOnClickListener.onClickChat();
                }
                break;
        }
    }


    /**
     * 左下角缩小
     * @param view
     */
    private void toSmallByLeftBottom(View view) {
        // Scales from 1 to 0.9 on both axes with the pivot at x 0 and y 1 of the view's own size,
        // which is its bottom-left corner. A duration of 0 with fillAfter applies the end state at
        // once and keeps it after the animation ends. This only changes drawing: the view's layout
        // bounds and touch area stay the same.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0.9f, 1, 0.9f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 1f);
        scaleAnimation.setDuration(0);
        scaleAnimation.setFillAfter(true);
        view.startAnimation(scaleAnimation);
    }

    /**
     * 左下角放大
     * @param view
     */
    private void toBigByLeftBottom(View view) {
        // Uses the same bottom-left pivot but ends at scale 1, which replaces any shrink left on
        // this view by an earlier fillAfter animation.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1, 0.9f, 1, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 1f);
        scaleAnimation.setDuration(0);
        scaleAnimation.setFillAfter(true);
        view.startAnimation(scaleAnimation);
    }


    private void toSmallByRightBottom(View view) {
        // A pivot of x 1 and y 1 anchors the scale at the bottom-right corner, so a view 200 wide
        // ends up 180 wide with its right and bottom edges unmoved.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0.9f, 1, 0.9f, Animation.RELATIVE_TO_SELF,
                1f, Animation.RELATIVE_TO_SELF, 1f);
        scaleAnimation.setDuration(0);
        scaleAnimation.setFillAfter(true);
        view.startAnimation(scaleAnimation);
    }

    private void toBigByRightBottom(View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1, 0.9f, 1, Animation.RELATIVE_TO_SELF,
                1f, Animation.RELATIVE_TO_SELF, 1f);
        scaleAnimation.setDuration(0);
        scaleAnimation.setFillAfter(true);
        view.startAnimation(scaleAnimation);
    }


    private void toSmallByRightBottomInitState(View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0.7f, 1, 0.7f, Animation.RELATIVE_TO_SELF,
                0.1f, Animation.RELATIVE_TO_SELF, 0f);
        scaleAnimation.setDuration(0);
        scaleAnimation.setFillAfter(true);
        view.startAnimation(scaleAnimation);
    }


    /**
     * The text is shown as given; any formatting of the count is up to the caller.
     */
    public RoomTabView setMoviePersonCount(String text) {
        mTvMoviePersonCount.setText(text);
        return this;
    }

    public RoomTabView setChatPersonCount(String text) {
        mTvChatPersonCount.setText(text);
        return this;
    }


    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public interface MyOnClickListener{
        void onClickMovie();
        void onClickChat();
    }
}
