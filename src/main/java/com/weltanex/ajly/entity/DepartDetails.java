/*
 * Holds a list of department entries, each with a hospital name, department name, department type
 * and intro. Fields have getters only, and nothing in these classes sets them.
 */
package com.weltanex.ajly.entity;

import java.util.List;

public class DepartDetails {
    private List<DepartDetails.list> list;

    public List<DepartDetails.list> getList() {
        return list;
    }

    /**
     * A non-static inner class named list, so each instance belongs to an enclosing DepartDetails.
     */
    public class list {
        private String hospitalname;
        private String deptname;
        private String depttype;
        private String intro;

        public String getHospitalname() {
            return hospitalname;
        }

        public String getDeptname() {
            return deptname;
        }

        public String getDepttype() {
            return depttype;
        }

        public String getIntro() {
            return intro;
        }
    }
}
