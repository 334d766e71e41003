/*
 * Flat record of one entry with nine string fields and one int flag, each exposed through a plain
 * getter and setter. toString lays them out one per line in a brace-wrapped, JSON-like block.
 */
package com.weltanex.ajly.entity;

public class Result {

    private String bzknow;
    private String content;
    private String depart;
    /**
     * The only numeric field, so it starts at 0 while the others start as null.
     */
    private int flag;
    private String id;
    private String maybeill;
    private String nostep;
    private String page;
    private String pain;
    private String yesstep;

    public String getBzknow() {
        return bzknow;
    }

    public void setBzknow(String bzknow) {
        this.bzknow = bzknow;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDepart() {
        return depart;
    }

    public void setDepart(String depart) {
        this.depart = depart;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMaybeill() {
        return maybeill;
    }

    public void setMaybeill(String maybeill) {
        this.maybeill = maybeill;
    }

    public String getNostep() {
        return nostep;
    }

    public void setNostep(String nostep) {
        this.nostep = nostep;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPain() {
        return pain;
    }

    public void setPain(String pain) {
        this.pain = pain;
    }

    public String getYesstep() {
        return yesstep;
    }

    public void setYesstep(String yesstep) {
        this.yesstep = yesstep;
    }

    @Override
    public String toString() {
        // Values are inserted bare, without quotes or escaping. With id "7" and flag 2, the lines
        // read "id": 7 and "flag": 2, and a null field prints as null. The content line carries an
        // extra space before its comma.
        return
                "{\n" +
                        "    \"bzknow\": " + bzknow + ",\n" +
                        "    \"content\":" + content + " ,\n" +
                        "    \"depart\": " + depart + ",\n" +
                        "    \"flag\": " + flag + ",\n" +
                        "    \"id\": " + id + ",\n" +
                        "    \"maybeill\": " + maybeill + ",\n" +
                        "    \"nostep\": " + nostep + ",\n" +
                        "    \"page\": " + page + ",\n" +
                        "    \"pain\": " + pain + ",\n" +
                        "    \"yesstep\": " + yesstep + "\n" +
                        '}';
    }
}
