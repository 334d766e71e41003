/*
 * Turns a JSON response string into a list of AdBean entries, one per element of the list array
 * nested under info. The path and title fields are required in each element, while the other
 * fields are copied only when present. Any JSONException ends parsing, and the entries built up to
 * that point are returned.
 */
package com.weltanex.ajly.utils;

import com.weltanex.ajly.entity.AdBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdJsonUtils {
    public static List <AdBean> parseAdJson(String result) {
        List <AdBean> data = new ArrayList <AdBean> ();
        try {
            JSONObject ob= new JSONObject(result);
            JSONArray array = ob.getJSONObject("info").getJSONArray("list");
            for (int i = 0;i < array.length(); i++){
                // Each element must be a JSON object; any other element type causes a
                // ClassCastException, which the catch below does not handle.
                JSONObject object = (JSONObject) array.get(i);
                AdBean adBean = new AdBean();
                adBean.setPath(object.getString("path"));
                adBean.setTitle(object.getString("title"));
                if (object.has("") && object.getString("")!= null){
                    adBean.setCid(object.getString(""));
                }
                if (object.has("link") && object.getString("link") != null){
                    adBean.setLink(object.getString("link"));
                }
                data.add(adBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }
}
