/*
 * Wraps a list of schedule records, each with schemaid, jztime, week, begin and end times, state,
 * registnum and cost, all held as strings behind getters only. Because times and cost stay text,
 * any comparison or arithmetic on them must parse the strings first, and a null list means no
 * records were set.
 */
package com.weltanex.ajly.entity;

import java.util.List;

public class SchedulingBean {
    private List<SchedulingBean.list> list;

    public List<SchedulingBean.list> getList() {
        return list;
    }

    public class list {
        private String schemaid;
        private String jztime;
        private String week;
        private String begintime;
        private String endtime;
        private String state;
        private String registnum;
        private String cost;

        public String getSchemaid() {
            return schemaid;
        }

        public String getJztime() {
            return jztime;
        }

        public String getWeek() {
            return week;
        }

        public String getBegintime() {
            return begintime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getState() {
            return state;
        }

        public String getRegistnum() {
            return registnum;
        }

        public String getCost() {
            return cost;
        }
    }
}
