/*
 * Wraps a list of order records. Each record carries orderid, jztime, jiuzsd, the hospital,
 * department and doctor names, and a state, all kept as strings. Only getters exist, so any number
 * or time format inside these strings is left to the code that reads them.
 */
package com.weltanex.ajly.entity;

import java.util.List;

public class OrderBean {
    private List<OrderBean.list> list;

    public List<OrderBean.list> getList() {
        return list;
    }

    public class list {
        private String orderid;
        private String jztime;
        private String jiuzsd;
        private String hospitalname;
        private String deptname;
        private String doctorname;
        private String state;

        public String getOrderid() {
            return orderid;
        }

        public String getJztime() {
            return jztime;
        }

        public String getJiuzsd() {
            return jiuzsd;
        }

        public String getHospitalname() {
            return hospitalname;
        }

        public String getDeptname() {
            return deptname;
        }

        public String getDoctorname() {
            return doctorname;
        }

        public String getState() {
            return state;
        }
    }
}
