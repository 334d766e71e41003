/*
 * Wraps a list of area records, each an areaid and an areaname string, readable only through
 * getters; the list stays null until filled.
 */
package com.weltanex.ajly.entity;

import java.util.List;

public class LocationBean {
    private List<LocationBean.list> list;

    public List<LocationBean.list> getList() {
        return list;
    }

    public class list {
        private String areaid;
        private String areaname;

        public String getAreaid() {
            return areaid;
        }

        public String getAreaname() {
            return areaname;
        }
    }
}
