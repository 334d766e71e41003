/*
 * Mutable pair of proName and nums, both strings with plain getters and setters and no validation.
 */
package com.weltanex.ajly.entity;

public class TaoCanBean {
    private String proName;
    private String nums;

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }
}
