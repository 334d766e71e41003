/*
 * Stand-in for the app's backend and for the data of the ad service, the weather API and the
 * portal: it filters, pages, books and cancels on the data of data.json, in the field names the
 * app's beans read. Sign-in is a plain stand-in: every caller is the one demo account.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

class Backend {
    private JsonObject data;
    private int nextOrder;

    void load(JsonObject data) {
        this.data = data;
        nextOrder = 100;
    }

    boolean hasImage(String name) {
        for (JsonElement image : data.getAsJsonArray("images")) {
            if (image.getAsString().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /** The backend's answer to a path and its parameters, or null where it has no such call. */
    Object answer(String path, Map<String, String> params) {
        String op = str(params.get("op"));
        String raw = str(params.get("key"));
        switch (path + "?" + op) {
            case "/health/cmindex.gl?3":
                return page(data.getAsJsonArray("cities"), key(raw), "没有城市数据");
            case "/health/cmindex.gl?4":
                return page(hospitals(key(raw)), key(raw), "没有查询到医院");
            case "/health/cmindex.gl?5":
                return page(departments(key(raw)), key(raw), "没有查询到相关科室");
            case "/health/cmindex.gl?6":
                return page(doctors(key(raw)), key(raw), "没有查询到相关专家");
            case "/health/cmindex.gl?7":
                return page(schedules(str(key(raw), "doctorid")), new JsonObject(), "该专家暂无排班");
            case "/health/tvindex.gl?8":
                return book(str(key(raw), "schemaid"));
            case "/health/tvindex.gl?9":
                return cancel(str(key(raw), "orderid"));
            case "/health/tvindex.gl?10":
                JsonObject orders = page(orders(), key(raw), "暂无订单");
                orders.addProperty("result", "1");
                return orders;
            case "/health/tvindex.gl?u":
            case "/health/phoneindex.gl?d":
                return page(doctorsWith("shanc", raw), new JsonObject(), "没有找到擅长该疾病的专家");
            case "/health/cellindex.gl?k":
                return page(doctorsWith("doctorname", raw), new JsonObject(), "没有找到该专家");
            case "/health/cellindex.gl?2":
                return account(str(params.get("logname"))) == null ? "0用户不存在" : reply("1", "登录成功");
            case "/tvindex.gl?1":
                return signUp(str(params.get("logname")), str(params.get("pwd")));
            case "/cmindex.gl?b":
                return page(data.getAsJsonArray("vicefiles"), new JsonObject(), "没有添加副档案...");
            case "/gindex.gl?a":
                return page(illnesses(str(params.get("part"))), new JsonObject(), "该部位暂无病症数据");
            case "/health/gindex.gl?b":
                return step(str(params.get("pain")), str(params.get("step")));
            default:
                return null;
        }
    }

    JsonObject ads(String pos) {
        JsonObject list = new JsonObject();
        JsonArray banners = data.getAsJsonObject("ads").getAsJsonArray(str(pos));
        list.add("list", banners == null ? new JsonArray() : banners);
        JsonObject reply = new JsonObject();
        reply.add("info", list);
        return reply;
    }

    JsonObject weather(String city) {
        JsonObject reply = new JsonObject();
        JsonObject known = data.getAsJsonObject("weather").getAsJsonObject(str(city));
        if (known == null) {
            reply.addProperty("status", 202);
            reply.addProperty("msg", "城市不存在");
            return reply;
        }
        JsonObject result = known.deepCopy();
        result.addProperty("city", city);
        reply.addProperty("status", 0);
        reply.addProperty("msg", "ok");
        reply.add("result", result);
        return reply;
    }

    JsonArray messages(String lm, String p) {
        JsonArray all = data.getAsJsonObject("messages").getAsJsonArray(str(lm));
        return slice(all == null ? new JsonArray() : all, toInt(p, 1), 10);
    }

    private static String str(String value) {
        return value == null ? "" : value;
    }

    private static String str(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    private static int toInt(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The key parameter as a JSON object; anything else (plain text, a bare pair) is no filter. */
    private static JsonObject key(String raw) {
        try {
            JsonElement parsed = new JsonParser().parse(raw);
            return parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** True when the key leaves the field unset or asks for exactly the row's value. */
    private static boolean matches(JsonObject key, String field, JsonObject row, String rowField) {
        String wanted = str(key, field);
        return wanted.isEmpty() || wanted.equals(str(row, rowField));
    }

    private static JsonArray slice(JsonArray rows, int showpage, int pagenum) {
        JsonArray page = new JsonArray();
        for (int i = (showpage - 1) * pagenum; i >= 0 && i < rows.size() && i < showpage * pagenum; i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    private static JsonObject reply(String result, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", result);
        reply.addProperty("msg", msg);
        return reply;
    }

    /** A list reply of the key's page; result "0" with the given msg when nothing matches. */
    private static JsonObject page(JsonArray rows, JsonObject key, String emptyMsg) {
        int showpage = toInt(str(key, "showpage"), 1);
        int pagenum = toInt(str(key, "pagenum"), Math.max(rows.size(), 1));
        JsonObject reply = rows.size() == 0 ? reply("0", emptyMsg) : reply("1", "查询成功");
        reply.addProperty("showpage", String.valueOf(showpage));
        reply.addProperty("pagenum", String.valueOf(pagenum));
        reply.addProperty("datacount", String.valueOf(rows.size()));
        reply.addProperty("pagecount", String.valueOf((rows.size() + pagenum - 1) / pagenum));
        reply.add("list", slice(rows, showpage, pagenum));
        return reply;
    }

    private JsonObject find(String table, String idField, String id) {
        for (JsonElement row : data.getAsJsonArray(table)) {
            if (str(row.getAsJsonObject(), idField).equals(id)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray hospitals(JsonObject key) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("hospitals")) {
            JsonObject h = e.getAsJsonObject();
            if (matches(key, "areaid", h, "areaid") && matches(key, "hospitalid", h, "hospitalid")) {
                rows.add(h);
            }
        }
        return rows;
    }

    private JsonObject department(JsonObject d) {
        JsonObject row = d.deepCopy();
        row.addProperty("hospitalname", str(find("hospitals", "hospitalid", str(d, "hospitalid")), "hosname"));
        return row;
    }

    private JsonArray departments(JsonObject key) {
        String name = str(key, "deptname");
        JsonArray rows = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("departments")) {
            JsonObject d = e.getAsJsonObject();
            boolean named = name.isEmpty() || name.equals(str(d, "deptname")) || name.equals(str(d, "pdeptname"));
            if (named && matches(key, "hospitalid", d, "hospitalid") && matches(key, "deptid", d, "deptid")) {
                rows.add(department(d));
            }
        }
        return rows;
    }

    /** A doctor row with its department and hospital, bookable while a schedule has places left. */
    private JsonObject doctor(JsonObject doc) {
        JsonObject row = doc.deepCopy();
        JsonObject dept = department(find("departments", "deptid", str(doc, "deptid")));
        row.addProperty("deptname", str(dept, "deptname"));
        row.addProperty("hospitalid", str(dept, "hospitalid"));
        row.addProperty("hospitalname", str(dept, "hospitalname"));
        boolean places = false;
        for (JsonElement s : schedules(str(doc, "doctorid"))) {
            places |= bookable(s.getAsJsonObject());
        }
        row.addProperty("ishashao", places);
        return row;
    }

    private static boolean bookable(JsonObject schedule) {
        return "0".equals(str(schedule, "state")) && schedule.get("registnum").getAsInt() > 0;
    }

    private JsonArray doctors(JsonObject key) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("doctors")) {
            JsonObject d = doctor(e.getAsJsonObject());
            if (matches(key, "deptid", d, "deptid") && matches(key, "doctorid", d, "doctorid")
                    && str(d, "doctorname").contains(str(key, "doctorname"))
                    && str(d, "shanc").contains(str(key, "shanc"))) {
                rows.add(d);
            }
        }
        return rows;
    }

    private JsonArray doctorsWith(String field, String text) {
        JsonArray rows = new JsonArray();
        if (text.isEmpty()) {
            return rows;
        }
        for (JsonElement e : data.getAsJsonArray("doctors")) {
            if (str(e.getAsJsonObject(), field).contains(text)) {
                rows.add(doctor(e.getAsJsonObject()));
            }
        }
        return rows;
    }

    private JsonArray schedules(String doctorid) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("schedules")) {
            if (str(e.getAsJsonObject(), "doctorid").equals(doctorid)) {
                rows.add(e);
            }
        }
        return rows;
    }

    private JsonArray orders() {
        JsonArray rows = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            JsonObject schedule = find("schedules", "schemaid", str(order, "schemaid"));
            JsonObject doc = doctor(find("doctors", "doctorid", str(schedule, "doctorid")));
            JsonObject row = new JsonObject();
            row.addProperty("orderid", str(order, "orderid"));
            row.addProperty("jztime", str(schedule, "jztime"));
            row.addProperty("jiuzsd", str(schedule, "begintime") + "-" + str(schedule, "endtime"));
            row.addProperty("hospitalname", str(doc, "hospitalname"));
            row.addProperty("deptname", str(doc, "deptname"));
            row.addProperty("doctorname", str(doc, "doctorname"));
            row.addProperty("state", str(order, "state"));
            rows.add(row);
        }
        return rows;
    }

    private JsonObject book(String schemaid) {
        JsonObject schedule = find("schedules", "schemaid", schemaid);
        if (schedule == null || !bookable(schedule)) {
            return reply("0", "该时段已无号源");
        }
        schedule.addProperty("registnum", schedule.get("registnum").getAsInt() - 1);
        JsonObject order = new JsonObject();
        order.addProperty("orderid", "o" + nextOrder++);
        order.addProperty("schemaid", schemaid);
        order.addProperty("state", "已受理");
        data.getAsJsonArray("orders").add(order);
        JsonObject reply = reply("1", "预约成功，请按时就诊");
        reply.addProperty("orderid", str(order, "orderid"));
        return reply;
    }

    private JsonObject cancel(String orderid) {
        JsonObject order = find("orders", "orderid", orderid);
        if (order == null || !"已受理".equals(str(order, "state"))) {
            return reply("0", "该订单不能取消");
        }
        order.addProperty("state", "已取消");
        JsonObject schedule = find("schedules", "schemaid", str(order, "schemaid"));
        schedule.addProperty("registnum", schedule.get("registnum").getAsInt() + 1);
        return reply("1", "取消成功");
    }

    private JsonObject account(String logname) {
        return find("accounts", "logname", logname);
    }

    private JsonObject signUp(String logname, String pwd) {
        if (logname.isEmpty() || pwd.isEmpty()) {
            return reply("0", "用户名和密码不能为空");
        }
        if (account(logname) != null) {
            return reply("0", "该用户名已被注册");
        }
        JsonObject account = new JsonObject();
        account.addProperty("logname", logname);
        account.addProperty("pwd", pwd);
        data.getAsJsonArray("accounts").add(account);
        return reply("1", "注册成功");
    }

    private JsonArray illnesses(String part) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("illnesses")) {
            JsonObject ill = e.getAsJsonObject();
            for (JsonElement p : ill.getAsJsonArray("parts")) {
                if (p.getAsString().equals(part)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("illid", str(ill, "illid"));
                    row.addProperty("illname", str(ill, "illname"));
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    /** One step of an illness's question flow: the first where step is empty; "0" when unknown. */
    private Object step(String pain, String step) {
        JsonArray flow = data.getAsJsonObject("flows").getAsJsonArray(pain);
        if (flow != null) {
            for (JsonElement e : flow) {
                JsonObject s = e.getAsJsonObject();
                if (step.isEmpty() || str(s, "id").equals(step)) {
                    JsonObject row = s.deepCopy();
                    row.addProperty("pain", pain);
                    return row;
                }
            }
        }
        return "0";
    }
}
