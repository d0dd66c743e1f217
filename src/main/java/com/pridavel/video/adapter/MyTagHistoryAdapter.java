/*
 * Shows search history strings as tags in a flow layout. Each call inflates a fresh record layout
 * and returns only its name TextView, holding the string.
 */
package com.pridavel.video.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pridavel.video.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class MyTagHistoryAdapter extends TagAdapter<String> {
    private Context context;
    public MyTagHistoryAdapter(Context context, List<String> searchList) {
        super(searchList);
        this.context = context;
    }
    @Override
    public View getView(FlowLayout parent, int position, String s) {
        TextView tv = (TextView) View.inflate(context, R.layout.item_search_record, null).findViewById(R.id.tv_name);
        tv.setText(s);
        return tv;
    }
}
