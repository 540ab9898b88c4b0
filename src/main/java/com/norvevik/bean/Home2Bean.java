/*
 * Holds one parsed article: Gson fills the fields from same-named JSON keys, content stays HTML
 * text, and each photo is a PhotosBean with just its src address.
 */
package com.norvevik.bean;

import java.util.List;

/**
 * One article or rules page: title, time, HTML content and photos.
 */
public class Home2Bean {
    private String title;
    private String createTime;
    private String content;
    private List<PhotosBean> photos;

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public List<PhotosBean> getPhotos() {
        return photos;
    }

    public static class PhotosBean {
        private String src;

        public String getSrc() {
            return src;
        }
    }
}
