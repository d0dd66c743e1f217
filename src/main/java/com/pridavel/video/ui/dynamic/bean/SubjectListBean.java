package com.pridavel.video.ui.dynamic.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of topics (api/v1/Find/subjectList).
 */
public class SubjectListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** One topic; Serializable, as the topic picker hands it back in an intent extra. */
    public static class DataBean implements Serializable {
        private int subject_id;
        private String subject_title;
        private String subject_pic;
        private int user_num;
        private int subject_num;

        public int getSubject_id() {
            return subject_id;
        }

        public String getSubject_title() {
            return subject_title;
        }

        public String getSubject_pic() {
            return subject_pic;
        }

        public int getUser_num() {
            return user_num;
        }

        public int getSubject_num() {
            return subject_num;
        }
    }
}
