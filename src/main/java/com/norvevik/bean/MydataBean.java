package com.norvevik.bean;

/**
 * One game entry of a grid: icon, name and a line under it.
 */
public class MydataBean {
    private final int image;
    private final String mtitle;
    private final String title;

    public MydataBean(int image, String mtitle, String title) {
        this.image = image;
        this.mtitle = mtitle;
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public String getMtitle() {
        return mtitle;
    }

    public String getTitle() {
        return title;
    }
}
