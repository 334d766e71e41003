package com.weltanex.ajly.entity;

import java.util.List;

public class ViceFile {
    private List<ViceFile.list> list;

    public List<ViceFile.list> getList() {
        return list;
    }

    /**
     * Not static, so it needs an enclosing ViceFile.
     */
    public class list {
        private String userid;
        private String realname;

        public String getUserid() {
            return userid;
        }

        public String getRealname() {
            return realname;
        }
    }
}
