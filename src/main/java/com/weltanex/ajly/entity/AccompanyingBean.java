/*
 * Plain data for one accompanying staff member as AccompanyingAdapter shows it: name, title,
 * experience text and a float level that goes to a rating bar.
 */
package com.weltanex.ajly.entity;

public class AccompanyingBean {
    private String name;
    private String title;
    private String experience;
    /**
     * A float, so fractional levels such as 3.5 can be passed to the rating bar.
     */
    private float level;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public float getLevel() {
        return level;
    }

    public void setLevel(float level) {
        this.level = level;
    }
}
