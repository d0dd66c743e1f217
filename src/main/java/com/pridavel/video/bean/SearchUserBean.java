/*
 * Holds one search result row: an int header, a name, a content text and an online flag, all set
 * by the constructor and changeable through setters. The name and content getters turn null into
 * "", so text views never receive null.
 */
package com.pridavel.video.bean;

public class SearchUserBean {

    private int header;
    private String name;
    private String content;
    private boolean isOnLine;

    public SearchUserBean(int header, String name, String content, boolean isOnLine) {
        this.header = header;
        this.name = name;
        this.content = content;
        this.isOnLine = isOnLine;
    }

    public int getHeader() {
        return header;
    }

    public void setHeader(int header) {
        this.header = header;
    }

    public String getName() {
        // A null name reads as "".
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        // A null content reads as "".
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isOnLine() {
        return isOnLine;
    }

    /**
     * The setter takes onLine but writes the isOnLine field that isOnLine() returns.
     */
    public void setOnLine(boolean onLine) {
        isOnLine = onLine;
    }
}
