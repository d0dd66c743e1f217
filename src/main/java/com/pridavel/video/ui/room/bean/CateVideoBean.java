/*
 * Holds one film category from the category list response. Only the id and name have getters, so
 * the other fields can be set or filled from JSON but this class never returns them.
 */
package com.pridavel.video.ui.room.bean;

/**
 * A film category (/api/v1/Cate/getCateList).
 */
public class CateVideoBean {
    /**
     * Field names follow the response's snake_case keys, and a name-based JSON binder such as Gson
     * fills a field only while its name matches the key.
     */
    private int cate_id;
    private String cate_name;
    private int cate_type;
    private int pid;
    private int sort;
    private int status;
    private String create_time;
    private String update_time;

    public int getCate_id() {
        return cate_id;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setCate_type(int cate_type) {
        this.cate_type = cate_type;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
