/*
 * Plain holder of four strings for one advertisement entry: path, title, cid and link, each with a
 * getter and a setter.
 */
package com.weltanex.ajly.entity;

public class AdBean {
    private String path;
    private String title;
    private String cid;
    private String link;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
