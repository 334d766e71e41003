/*
 * Data holder for one page of a hospital listing response, with the same outer shape as
 * DepartBean: an int result code, a message, string paging counters and a list of rows. Unlike
 * DepartBean it declares no constructor, so the default no-argument one applies and every field
 * starts as null or 0 until set.
 */
package com.weltanex.ajly.entity;

import java.util.List;

public class HospitalBean {
    private String pagenum;
    private String showpage;
    private int result;
    private String pagecount;
    private String msg;
    private String datacount;
    private List<HospitalBean.list> list;

    public String getPagenum() {
        return pagenum;
    }

    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
    }

    public String getShowpage() {
        return showpage;
    }

    public void setShowpage(String showpage) {
        this.showpage = showpage;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getPagecount() {
        return pagecount;
    }

    public void setPagecount(String pagecount) {
        this.pagecount = pagecount;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDatacount() {
        return datacount;
    }

    public void setDatacount(String datacount) {
        this.datacount = datacount;
    }

    public List<HospitalBean.list> getList() {
        return list;
    }

    public void setList(List<HospitalBean.list> list) {
        this.list = list;
    }

    /**
     * One hospital row that only its setters fill. As a non-static inner class, each instance
     * needs an enclosing HospitalBean. It has no toString, so printing it shows the default Object
     * form.
     */
    public class list {
        private String hoslevel;
        private String hosname;
        /**
         * Kept as a String here, whereas DepartBean's rows hold orderid as an int.
         */
        private String orderid;
        private String hospitalid;

        public String getHoslevel() {
            return hoslevel;
        }

        public void setHoslevel(String hoslevel) {
            this.hoslevel = hoslevel;
        }

        public String getHosname() {
            return hosname;
        }

        public void setHosname(String hosname) {
            this.hosname = hosname;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getHospitalid() {
            return hospitalid;
        }

        public void setHospitalid(String hospitalid) {
            this.hospitalid = hospitalid;
        }
    }
}
