package com.pridavel.video.ui.dynamic.bean;

/**
 * A report reason (api/v1/Report/getReportReasonList); selected is the report dialog's own state.
 */
public class ReportTypeBean {
    private int report_reason_id;
    private String name;
    private boolean selected;

    public ReportTypeBean(int report_reason_id, String name) {
        this.report_reason_id = report_reason_id;
        this.name = name;
    }

    public int getReport_reason_id() {
        return report_reason_id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
