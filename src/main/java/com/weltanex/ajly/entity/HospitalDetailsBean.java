/*
 * Holds a message string and a list of hospital records, each carrying id, name, level, type,
 * address, telephone, image, intro and routes as plain strings. Neither class has setters or
 * constructors, so the fields can be filled only by reflection or by code inside these classes.
 * Until then, every getter returns null.
 */
package com.weltanex.ajly.entity;

import java.util.List;

public class HospitalDetailsBean {
    private String msg;
    private List<HospitalDetailsBean.list> list;

    public String getMsg() {
        return msg;
    }

    public List<HospitalDetailsBean.list> getList() {
        return list;
    }

    /**
     * This is a non-static inner class, so each record belongs to an enclosing
     * HospitalDetailsBean, and creating one directly needs an outer instance.
     */
    public class list {
        private String hospitalid;
        private String hosname;
        private String hoslevel;
        private String hostype;
        private String address;
        private String telephone;
        private String image;
        private String intro;
        private String hosroutes;

        public String getHospitalid() {
            return hospitalid;
        }

        public String getHosname() {
            return hosname;
        }

        public String getHoslevel() {
            return hoslevel;
        }

        public String getHostype() {
            return hostype;
        }

        public String getAddress() {
            return address;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getImage() {
            return image;
        }

        public String getIntro() {
            return intro;
        }

        public String getHosroutes() {
            return hosroutes;
        }
    }
}
