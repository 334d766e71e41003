/*
 * Wraps a list of illness records, each an id and a name string, exposed through getters only; the
 * list stays null until filled.
 */
package com.weltanex.ajly.entity;

import java.util.List;

public class IllnessBean {
    private List<IllnessBean.list> list;

    public List<IllnessBean.list> getList() {
        return list;
    }

    public class list {
        private String illid;
        private String illname;

        public String getIllid() {
            return illid;
        }

        public String getIllname() {
            return illname;
        }
    }
}
