/*
 * A two-option toggle inflated from a layout whose llayout_root holds two TextView children, with
 * exactly one styled as selected (highlight background, white text) and the other plain (no
 * background, grey text). Clicking either child restyles both and reports index 0 or 1 to the
 * registered MyOnClickListener. setPosition applies the same styling without notifying anyone.
 * init selects the first item by simulating a click inside the constructor, before any listener
 * can be registered, so that first selection is never reported.
 */
package com.pridavel.video.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavel.video.R;

/**
 * @ClassName CreateRoomSelectView
 * @Description 创建面板下面的切换按钮
 */
public class CreateRoomSelectView extends LinearLayout {

    private LinearLayout llayoutRoot;

    private MyOnClickListener myOnClickListener;

    private Context mContext;

    /**
     * Read by getAtt from the first attribute of the CustomTabView styleable, and kept at 1 when
     * that attribute is absent.
     */
    private int position = 1;

    public CreateRoomSelectView(Context context) {
        super(context);
        init(context);
    }

    public CreateRoomSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CreateRoomSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CreateRoomSelectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void getAtt(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CustomTabView);
            position = typedArray.getInt(0, position);
            // The TypedArray must be recycled after reading so that the framework can reuse it.
            typedArray.recycle();
        }
    }

    /**
     * 设置标题
     * @param titles
     */
    public void setContent(String... titles) {
        // With fewer than two titles both labels stay unchanged; any titles after the second are
        // ignored.
        if (titles == null || titles.length < 2) {
            return;
        }
        // Relies on the first two children of llayout_root being TextViews; otherwise the casts
        // throw ClassCastException.
        TextView textView1 = (TextView) llayoutRoot.getChildAt(0);
        textView1.setText(titles[0]);
        TextView textView2 = (TextView) llayoutRoot.getChildAt(1);
        textView2.setText(titles[1]);
    }

    /**
     * 设置选中项
     * @param position  1选中第二项，其他选中第一项
     */
    public void setPosition(int position) {
        // Uses the same styling as the click handlers but never calls myOnClickListener, so
        // selecting in code is silent; for example, 0 or 2 both highlight the first item.
        if (position == 1) {
            //选中2 case --operate
            //1 head
            llayoutRoot.getChildAt(0).setBackground(null);
            ((TextView) llayoutRoot.getChildAt(0)).setTextColor(getResources().getColor(R.color.FF666669));
            //2 operate
            llayoutRoot.getChildAt(1).setBackgroundResource(R.drawable.bg_create_room_selected);
            ((TextView) llayoutRoot.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
        } else {
            //选中1 case -- 操作 head
            llayoutRoot.getChildAt(0).setBackgroundResource(R.drawable.bg_create_room_selected);
            ((TextView) llayoutRoot.getChildAt(0)).setTextColor(getResources().getColor(R.color.white));
            //2 operate
            llayoutRoot.getChildAt(1).setBackground(null);
            ((TextView) llayoutRoot.getChildAt(1)).setTextColor(getResources().getColor(R.color.FF666669));
        }
    }


    private void init(Context context) {
        this.mContext = context;
        // Inflating with this as the root attaches the layout's views under this LinearLayout,
        // which lets findViewById find llayout_root immediately afterwards.
        LayoutInflater.from(context).inflate(R.layout.create_room_select, this);
        llayoutRoot = (LinearLayout) findViewById(R.id.llayout_root);

        //头部点击
        llayoutRoot.getChildAt(0).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //选中1 case -- 操作 head
                llayoutRoot.getChildAt(0).setBackgroundResource(R.drawable.bg_create_room_selected);
                ((TextView) llayoutRoot.getChildAt(0)).setTextColor(getResources().getColor(R.color.white));
                //2 operate
                llayoutRoot.getChildAt(1).setBackground(null);
                ((TextView) llayoutRoot.getChildAt(1)).setTextColor(getResources().getColor(R.color.FF666669));
                // Null until setMyOnClickListener is called, as it always is during the default
                // click that init performs.
                if (myOnClickListener != null) {
                    myOnClickListener.onSelected(0);
                }
            }
        });
        //2 operate
        llayoutRoot.getChildAt(1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //选中2 case --operate
                //1 head
                llayoutRoot.getChildAt(0).setBackground(null);
                ((TextView) llayoutRoot.getChildAt(0)).setTextColor(getResources().getColor(R.color.FF666669));
                //2 operate
                llayoutRoot.getChildAt(1).setBackgroundResource(R.drawable.bg_create_room_selected);
                ((TextView) llayoutRoot.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
                if (myOnClickListener != null) {
                    myOnClickListener.onSelected(1);
                }
            }
        });
        //默认选第0个
        llayoutRoot.getChildAt(0).performClick();
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    /**
     * onSelected receives 0 for the first child and 1 for the second.
     */
    public interface MyOnClickListener {

        void onSelected(int position);
    }
}
