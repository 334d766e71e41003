/*
 * Data holder for one page of a doctor listing response, sharing the outer shape of DepartBean and
 * HospitalBean: an int result code, a message, paging counters as strings and a list of rows. Each
 * row carries doctor, department and hospital identifiers and names, an image path, several text
 * fields, a boolean flag and an int order count. With no declared constructor, every field starts
 * as null, 0 or false until a setter runs. Printing a row shows only its image value.
 */
package com.weltanex.ajly.entity;

import java.util.List;

public class SpecialListBean{
    private String showpage;

    private int result;

    private String pagenum;

    private String pagecount;

    private String msg;

    private String datacount;

    public List<SpecialListBean.list> getList() {
        return list;
    }

    public void setList(List<SpecialListBean.list> list) {
        this.list = list;
    }

    /**
     * Declared among the accessors rather than with the other fields. The getter returns this same
     * list reference, so changes made through it are seen by the bean.
     */
    private List<SpecialListBean.list> list;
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

    public String getDatacount() {
        return datacount;
    }

    public void setDatacount(String datacount) {
        this.datacount = datacount;
    }

    /**
     * Non-static inner class, so each row instance is bound to an enclosing SpecialListBean. It
     * declares no constructor, leaving the default one.
     */
    public class list{
        private String deptid;
        private String doctorid;
        private String deptname;
        private String doctorname;
        private String hospitalid;
        private String hospitalname;
        private String image;
        private String jobtitle;
        /**
         * The only boolean field, so it defaults to false.
         */
        private boolean ishashao;
        private String intro;
        private String zjmz;
        private String voicecode;
        private String shanc;
        private String sex;
        private String rmb;
        private String putmz;
        /**
         * Held as an int while rmb and the other row fields are strings, so an unset count reads
         * as 0, not null.
         */
        private int ordercount;

        public String getDeptid() {
            return deptid;
        }

        public void setDeptid(String deptid) {
            this.deptid = deptid;
        }

        public String getDoctorid() {
            return doctorid;
        }

        public void setDoctorid(String doctorid) {
            this.doctorid = doctorid;
        }

        public String getDeptname() {
            return deptname;
        }

        public void setDeptname(String deptname) {
            this.deptname = deptname;
        }

        public String getDoctorname() {
            return doctorname;
        }

        public void setDoctorname(String doctorname) {
            this.doctorname = doctorname;
        }

        public String getHospitalid() {
            return hospitalid;
        }

        public void setHospitalid(String hospitalid) {
            this.hospitalid = hospitalid;
        }

        public String getHospitalname() {
            return hospitalname;
        }

        public void setHospitalname(String hospitalname) {
            this.hospitalname = hospitalname;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getJobtitle() {
            return jobtitle;
        }

        public void setJobtitle(String jobtitle) {
            this.jobtitle = jobtitle;
        }

        /**
         * Returns the field directly. Callers must use this exact name, because there is no
         * getIshashao or isIshashao method.
         */
        public boolean ishashao() {
            return ishashao;
        }

        public void setIshashao(boolean ishashao) {
            this.ishashao = ishashao;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getZjmz() {
            return zjmz;
        }

        public void setZjmz(String zjmz) {
            this.zjmz = zjmz;
        }

        public String getVoicecode() {
            return voicecode;
        }

        public void setVoicecode(String voicecode) {
            this.voicecode = voicecode;
        }

        public String getShanc() {
            return shanc;
        }

        public void setShanc(String shanc) {
            this.shanc = shanc;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getRmb() {
            return rmb;
        }

        public void setRmb(String rmb) {
            this.rmb = rmb;
        }

        public String getPutmz() {
            return putmz;
        }

        public void setPutmz(String putmz) {
            this.putmz = putmz;
        }

        public int getOrdercount() {
            return ordercount;
        }

        public void setOrdercount(int ordercount) {
            this.ordercount = ordercount;
        }

        @Override
        public String toString() {
            // Reports only the image path and ignores every other field, e.g. image "a.png" gives
            // "img=a.png" and a null image gives "img=null".
            return "img="+image;
        }
    }

}
