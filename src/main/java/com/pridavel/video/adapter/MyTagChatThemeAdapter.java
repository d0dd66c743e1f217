/*
 * Renders chat themes as tags in a flow layout. Each tag is a TextView whose text color and
 * background follow the entry's is_elected flag. update refreshes the contents in place and asks
 * the layout to redraw.
 */
package com.pridavel.video.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pridavel.video.R;
import com.pridavel.video.ui.room.bean.ThemeListBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyTagChatThemeAdapter extends TagAdapter<ThemeListBean.DataBean> {
    private Context context;
    private List<ThemeListBean.DataBean> datas = new ArrayList<>();
    public MyTagChatThemeAdapter(Context context, List<ThemeListBean.DataBean> searchList) {
        super(searchList);
        this.context = context;
        // Holds the same list object that was passed to super, so update changes that list rather
        // than replacing it.
        this.datas = searchList;
    }

    /**
     * Replaces the themes shown and asks the flow layout to redraw.
     */
    public void update(List<ThemeListBean.DataBean> datas){
        // When the caller passes this very list, clearing it first would empty it before addAll
        // copied anything. In that case the copy is skipped and only a redraw is requested.
        if (this.datas != datas) {
            this.datas.clear();
            this.datas.addAll(datas);
        }
        notifyDataChanged();
    }
    @Override
    public View getView(FlowLayout parent, int position, ThemeListBean.DataBean s) {
        TextView tv = (TextView) View.inflate(context, R.layout.item_search_record, null).findViewById(R.id.tv_name);
        tv.setText(s.getTheme_title());
        // The flag is read from datas at this position, which is the list the tag text came from.
        if(datas.get(position).isIs_elected()){
            tv.setTextColor(context.getResources().getColor(R.color.FF3065));
            tv.setBackgroundResource(R.drawable.shape_search_selected_item);
        }else {
            tv.setTextColor(context.getResources().getColor(R.color.FF666669));
            tv.setBackgroundResource(R.drawable.shape_search_unselected_item);
        }

        return tv;
    }
}
