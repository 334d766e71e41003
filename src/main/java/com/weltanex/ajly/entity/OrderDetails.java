/*
 * Holds an order-details response: a message, an int result and a list of order rows. No field,
 * outer or inner, has a getter or setter, so code outside this class can reach them only through
 * reflection.
 */
package com.weltanex.ajly.entity;

import java.util.List;

public class OrderDetails  {
    String s= "{\"orderid\":\"17033019444805280\",\"source\":\"36\"}";
    private String msg;

    private int result;

    private List<list> list;


    public class list{

        private String quhfs;

        private String famark;

        private String doctorname;

        private String jiuzsd;

        private String idcard;

        private String quhsj;

        private String deptname;

        private String orderbh;

        private String hospitalname;

        private String zixdh;

        private String realname;

        private String spot;

        private String jztime;

        private String sex;

        private String cardtype;

        private String state;

        private String orderid;

        private String mobile;
    }



}
