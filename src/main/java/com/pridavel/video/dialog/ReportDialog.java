/*
 * Bottom-anchored report dialog that lists report reasons in a RecyclerView, with each row
 * single-selectable. The reasons come from the caller or, when the caller gives none, from a
 * built-in set. Pressing the report button passes the selected reason id, or -1 when none is
 * chosen, to the ReportOnClickInterface. The dialog stays open, so the callback must handle
 * dismissal. Layout sizing and placement are applied in show().
 */
package com.pridavel.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pridavel.video.R;
import com.pridavel.video.databinding.DialogReportBinding;
import com.pridavel.video.ui.dynamic.bean.ReportTypeBean;

import java.util.ArrayList;
import java.util.List;

public class ReportDialog extends Dialog {

    private DialogReportBinding binding;

    private ReportTypeAdapter reportTypeAdapter;

    public ReportDialog(@NonNull Context context) {
        super(context);
        // Same as passing a null list, so the built-in reasons are shown.
        initDate(context, null);

    }

    public ReportDialog(@NonNull Context context, List<ReportTypeBean> listData) {
        super(context);
        initDate(context, listData);
    }

    /**
     * Inflates and binds the layout and attaches the adapter before any data is loaded, so
     * replaceData always has a RecyclerView to fill.
     */
    private void initDate(Context context, List<ReportTypeBean> listData) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_report, null);
        setContentView(view);
        binding = DataBindingUtil.bind(view);
        reportTypeAdapter = new ReportTypeAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(reportTypeAdapter);

        // A null or empty list (the reasons not fetched yet) falls back to the eight built-in
        // reasons, with ids 1 to 8.
        if (listData == null || listData.isEmpty()) {
            List<ReportTypeBean> list = new ArrayList<>();
            list.add(new ReportTypeBean(1, "辱骂威胁"));
            list.add(new ReportTypeBean(2, "色情骚扰"));
            list.add(new ReportTypeBean(3, "垃圾广告"));
            list.add(new ReportTypeBean(4, "语音骚扰"));
            list.add(new ReportTypeBean(5, "发布低俗内容"));
            list.add(new ReportTypeBean(6, "出售/倒卖微光账号"));
            list.add(new ReportTypeBean(7, "违法行为"));
            list.add(new ReportTypeBean(8, "用户资料含敏感信息"));
            reportTypeAdapter.replaceData(list);
        } else {
            reportTypeAdapter.replaceData(listData);
        }

        // Each tap toggles this row's selected state; the report callback receives only the reason
        // id.
        binding.llIsBlacklist.setOnClickListener(v -> {
            binding.llIsBlacklist.setSelected(!binding.llIsBlacklist.isSelected());
        });

        binding.ivClose.setOnClickListener(view1 -> {
            dismiss();
        });

        // Sends getChooseItem's result without closing the dialog. A listener set after
        // construction still receives it, because the field is read on click.
        binding.tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (reportOnClickInterface != null) {
                    reportOnClickInterface.reportOnClick(reportTypeAdapter.getChooseItem());
                }
            }
        });

    }

    ReportOnClickInterface reportOnClickInterface;

    public void setReportOnClick(ReportOnClickInterface reportOnClickInterface) {
        this.reportOnClickInterface = reportOnClickInterface;
    }

    @Override
    public void show() {
        super.show();

        // These attributes are set after super.show() so they apply to the window the dialog has
        // just shown: full width, height fitted to content, no decor padding, pinned to the bottom
        // over a translucent dark background.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#50000000")));

        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
    }

    /**
     * 修改资料类型的时候，父布局变色,且取消其他选中
     */
    private class ReportTypeAdapter extends BaseQuickAdapter<ReportTypeBean, BaseViewHolder> {
        public ReportTypeAdapter() {
            super(R.layout.item_report_dialog_type);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReportTypeBean item) {
            TextView tv_connent = helper.getView(R.id.tv_connent);
            tv_connent.setText(item.getName());
            LinearLayout ll_main = helper.getView(R.id.ll_main);
            ll_main.setSelected(item.isSelected());
            // Tapping a selected row clears it, while tapping any other row clears every row
            // first, so at most one reason is selected. Example: with reason 3 selected, tapping 5
            // leaves only 5 selected; tapping 5 again leaves none.
            ll_main.setOnClickListener(v -> {
                if (item.isSelected()) {
                    item.setSelected(false);
                } else {
                    cleanAllChooseItem();
                    item.setSelected(true);
                }
                // Refreshes this row so its selected look matches the bean's new flag.
                notifyItemChanged(helper.getAdapterPosition());
            });
            ll_main.setVisibility(View.VISIBLE);
        }

        public void cleanAllChooseItem() {
            for (ReportTypeBean item : getData()) {
                item.setSelected(false);
            }
            notifyDataSetChanged();
        }

        /**
         * Scans all rows and returns the id of the last selected one. It returns -1 when none is
         * selected, as with an empty list or after the only choice is deselected.
         */
        public int getChooseItem() {
            int id = -1;
            for (ReportTypeBean item : getData()) {
                if (item.isSelected()) {
                    id = item.getReport_reason_id();
                }
            }
            return id;
        }
    }

    public interface ReportOnClickInterface {

        void reportOnClick(int id);

    }

}
