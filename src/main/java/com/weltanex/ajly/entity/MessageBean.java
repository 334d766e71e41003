/*
 * Holds a message's title, content and time as strings, exposed through getters only, with no
 * setters.
 */
package com.weltanex.ajly.entity;

public class MessageBean {
    private String title;
    private String content;
    private String time;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
