/*
 * Mutable profile record of twelve string fields: userId, name, birthday, nation, blood_type,
 * advice, type, and the five values diet_num, habit_num, ill_num, sleep_num and sport_num. Every
 * field has a plain getter and setter that store and return the reference unchanged, with no
 * checks. Nulls, empty strings and text that is not a number all pass through as given. Because
 * birthday is kept as text, any age or date arithmetic must parse it first.
 */
package com.weltanex.ajly.entity;

public class UserBean {
    private String userId;
    private String name;
    private String birthday;
    private String nation;
    private String blood_type;
    private String advice;
    private String type;
    /**
     * The five *_num fields are strings even though their names suggest counts, so code that draws
     * or compares them has to convert them to numbers itself and handle null or text that will not
     * parse.
     */
    private String diet_num;
    private String habit_num;
    private String ill_num;
    private String sleep_num;
    private String sport_num;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getBlood_type() {
        return blood_type;
    }

    public void setBlood_type(String blood_type) {
        this.blood_type = blood_type;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDiet_num() {
        return diet_num;
    }

    public void setDiet_num(String diet_num) {
        this.diet_num = diet_num;
    }

    public String getHabit_num() {
        return habit_num;
    }

    public void setHabit_num(String habit_num) {
        this.habit_num = habit_num;
    }

    public String getIll_num() {
        return ill_num;
    }

    public void setIll_num(String ill_num) {
        this.ill_num = ill_num;
    }

    public String getSleep_num() {
        return sleep_num;
    }

    public void setSleep_num(String sleep_num) {
        this.sleep_num = sleep_num;
    }

    public String getSport_num() {
        return sport_num;
    }

    public void setSport_num(String sport_num) {
        this.sport_num = sport_num;
    }
}
