/*
 * Holds a parsed news list: Gson fills data with one DataBean per article, whose id, title and
 * thumbs are plain strings read straight from the JSON.
 */
package com.norvevik.bean;

import java.util.List;

/**
 * News list: id, title and thumbnail address of each article.
 */
public class HomeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String thumbs;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumbs() {
            return thumbs;
        }
    }
}
