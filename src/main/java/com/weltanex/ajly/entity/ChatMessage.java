package com.weltanex.ajly.entity;

import java.util.Date;

/**
 * One chat row: INPUT is the server's prompt, OUTPUT the user's answer.
 */
public class ChatMessage {
    public enum Type {
        INPUT, OUTPUT
    }

    private Type type;
    private String msg;
    /**
     * null unless setDate is called, since the constructor sets only the type and the text.
     */
    private Date date;

    public ChatMessage(Type type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public Type getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
