/*
 * Plain data holder for one page of a department listing response: a numeric result code, a
 * message, paging counters kept as strings, and a list of department rows held in the inner list
 * class. The outer object can only be created through its single constructor, which takes the
 * rows. All other fields start as null or 0 until their setters run. toString prints every outer
 * field and then the rows, each through the inner class's own toString.
 */
package com.weltanex.ajly.entity;

import java.util.List;

public class DepartBean {
    private String showpage;

    /**
     * Stored as an int while the paging and count fields are strings, so it is the one outer field
     * that defaults to 0 rather than null.
     */
    private int result;

    private String pagenum;

    private String pagecount;

    private String msg;

    private String datacount;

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

    public String getPagenum() {
        return pagenum;
    }

    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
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

    public List<DepartBean.list> getList() {
        return list;
    }

    public void setList(List<DepartBean.list> list) {
        this.list = list;
    }

    /**
     * Declared after its accessors, it is the only field the constructor sets. It holds null if
     * the constructor or setter is given null.
     */
    private List<DepartBean.list> list;

    public String getDatacount() {
        return datacount;
    }

    public void setDatacount(String datacount) {
        this.datacount = datacount;
    }

    @Override
    public String toString() {
        // A null list prints as "list=null". Otherwise List.toString wraps the rows in brackets,
        // e.g. two rows give "list=[list{...}, list{...}]".
        return "DepartBean{" +
                "showpage='" + showpage + '\'' +
                ", result=" + result +
                ", pagenum='" + pagenum + '\'' +
                ", pagecount='" + pagecount + '\'' +
                ", msg='" + msg + '\'' +
                ", datacount='" + datacount + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * This is the only constructor, so there is no no-argument form. Code that builds a DepartBean
     * must supply the row list, whose reference is stored as given.
     */
    public DepartBean(List<DepartBean.list> list) {
        this.list = list;
    }

    /**
     * One department row. As a non-static inner class, each instance is tied to an enclosing
     * DepartBean and is created from outside as outer.new list(...).
     */
    public class list{
        /**
         * Sets all seven fields at once. orderid is the only int, so a row always has a number
         * there rather than null.
         */
        public list(String deptid, String deptname, String hospitalname, String hospitalid, String depttype, String pdeptname, int orderid) {
            this.deptid = deptid;
            this.deptname = deptname;
            this.hospitalname = hospitalname;
            this.hospitalid = hospitalid;
            this.depttype = depttype;
            this.pdeptname = pdeptname;
            this.orderid = orderid;
        }

        @Override
        public String toString() {
            return "list{" +
                    "deptid='" + deptid + '\'' +
                    ", deptname='" + deptname + '\'' +
                    ", hospitalname='" + hospitalname + '\'' +
                    ", hospitalid='" + hospitalid + '\'' +
                    ", depttype='" + depttype + '\'' +
                    ", pdeptname='" + pdeptname + '\'' +
                    ", orderid=" + orderid +
                    '}';
        }

        private String deptid;

        private String deptname;
        private String hospitalname;
        private String hospitalid;
        private String depttype;
        private String pdeptname;
        private int orderid;

        public String getDeptid() {
            return deptid;
        }

        public void setDeptid(String deptid) {
            this.deptid = deptid;
        }

        public String getDeptname() {
            return deptname;
        }

        public void setDeptname(String deptname) {
            this.deptname = deptname;
        }

        public String getHospitalname() {
            return hospitalname;
        }

        public void setHospitalname(String hospitalname) {
            this.hospitalname = hospitalname;
        }

        public String getHospitalid() {
            return hospitalid;
        }

        public void setHospitalid(String hospitalid) {
            this.hospitalid = hospitalid;
        }

        public String getPdeptname() {
            return pdeptname;
        }

        public void setPdeptname(String pdeptname) {
            this.pdeptname = pdeptname;
        }

        public String getDepttype() {
            return depttype;
        }

        public void setDepttype(String depttype) {
            this.depttype = depttype;
        }

        public int getOrderid() {
            return orderid;
        }

        public void setOrderid(int orderid) {
            this.orderid = orderid;
        }


    }
}
