/*
 * Mutable holder of five string fields, name, style, num, location and setmeal, each with a plain
 * getter and setter. Nothing is validated, so null or empty values pass through unchanged, and num
 * is stored as text rather than parsed as a number.
 */
package com.weltanex.ajly.entity;

public class OrganizationBean {
    private String name;
    private String style;
    private String num;
    private String location;
    private String setmeal;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSetmeal() {
        return setmeal;
    }

    public void setSetmeal(String setmeal) {
        this.setmeal = setmeal;
    }
}
