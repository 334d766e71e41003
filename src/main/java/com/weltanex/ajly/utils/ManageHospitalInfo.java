/*
 * Stores selected ids and related values as strings, booleans and an int in private
 * SharedPreferences files, mostly as save methods paired with getters. Every save builds an
 * editor, puts one or more values and calls commit, which writes to disk synchronously on the
 * calling thread. Getters return the stored value or a per-method default, and these defaults
 * differ: empty string, null, a literal text, false or 0. SaveDocInfo, SaveHosName and getMap all
 * work on the same info file.
 */
package com.weltanex.ajly.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class ManageHospitalInfo {
    /**
     * commit returns whether the write succeeded; that result is ignored here and in every other
     * save method of this class.
     */
    public static void saveLocation(Context context,String cityId){
        SharedPreferences preferences = context.getSharedPreferences("location",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("cityId",cityId);
        editor.commit();
    }
    public static  String getLocationId(Context context){
        SharedPreferences preferences = context.getSharedPreferences("location",Context.MODE_PRIVATE);
        // Returns an empty string, not null, when no city id has been saved.
        return preferences.getString("cityId","");
    }


    public static void saveHospital(Context context,String hosId){
        SharedPreferences preferences = context.getSharedPreferences("hospital",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("",hosId);
        editor.commit();
    }
    public static String getHosId(Context context){
        SharedPreferences preferences = context.getSharedPreferences("hospital",Context.MODE_PRIVATE);
        // The fallback is the four-letter text null, not a null reference, so an unset hospital id
        // has to be detected by comparing text.
        return preferences.getString("","null");
    }


    public static void saveDepart(Context context,String departId){
        SharedPreferences preferences = context.getSharedPreferences("depart",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("departId",departId);
        editor.commit();
    }
    public static String getDepartId(Context context){
        SharedPreferences preferences = context.getSharedPreferences("depart",Context.MODE_PRIVATE);
        // Returns null when unset, unlike getLocationId and getHosId.
        return preferences.getString("departId",null);
    }


    public static void saveDocId( Context context,String eid){
        SharedPreferences preferences = context.getSharedPreferences("",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("",eid);
        editor.commit();
    }

    public static void SaveDoc( Context context,String id){
        SharedPreferences preferences = context.getSharedPreferences("dd",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("dd",id);
        editor.commit();
    }
    public static String getDoc(Context context){
        SharedPreferences preferences = context.getSharedPreferences("dd",Context.MODE_PRIVATE);
        // Reads the dd file and key that SaveDoc writes; returns null when nothing has been
        // stored.
        return preferences.getString("dd",null);
    }
    public static String getDocId(Context context){
        SharedPreferences preferences = context.getSharedPreferences("",Context.MODE_PRIVATE);
        // Returns null when nothing has been stored.
        return preferences.getString("",null);
    }


    /**
     * All eight values go through one editor and one commit, so they are written in a single step;
     * count is stored as an int and the rest as strings.
     */
    public static void SaveDocInfo(Context context,String dep,String name,String hid,String is,String intro,String goodat,int count,String hao){
        SharedPreferences preferences = context.getSharedPreferences("info",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("",dep);
        editor.putString("name",name);
        editor.putString("",hid);
        editor.putString("",is);
        editor.putString("intro",intro);
        editor.putString("goodat",goodat);
        editor.putInt("count",count);
        editor.putString("",hao);
        editor.commit();
    }
    public static void SaveHosName(Context context,String hos){
        SharedPreferences preferences = context.getSharedPreferences("info",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Uses the info file shared with SaveDocInfo and getMap; this commit changes only the key
        // it puts and leaves the file's other entries as they are.
        editor.putString("",hos);
        editor.commit();
    }



    public static Map<String,Object> getMap(Context context){
        // Builds a fresh HashMap on every call; string entries are null and count is 0 when
        // nothing is stored, and count is boxed as an Integer.
        Map<String,Object> map = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("info",Context.MODE_PRIVATE);

        map.put("",preferences.getString("",null));
        map.put("",preferences.getString("",null));
        map.put("name",preferences.getString("name",null));
        map.put("",preferences.getString("",null));
        map.put("",preferences.getString("",null));
        map.put("intro",preferences.getString("intro",null));
        map.put("goodat",preferences.getString("goodat",null));
        map.put("count",preferences.getInt("count",0));
        map.put("",preferences.getString("",null));

        return map;
    }


    public static void save(Context context,String dep,String id){
        // Both values are committed in one edit to the str file that getDep and getDepId read.
        SharedPreferences preferences = context.getSharedPreferences("str",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("",dep);
        editor.putString("",id);
        editor.commit();
    }

    public static String getDep(Context context){
        SharedPreferences preferences = context.getSharedPreferences("str",Context.MODE_PRIVATE);
        return preferences.getString("",null);
    }
    public static String getDepId(Context context){
        SharedPreferences preferences = context.getSharedPreferences("str",Context.MODE_PRIVATE);
        return preferences.getString("",null);
    }


    public static void setZl(Context context,boolean is){
        SharedPreferences preferences = context.getSharedPreferences("",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("",is);
        editor.commit();
    }

    public static boolean isZL(Context context){
        SharedPreferences preferences = context.getSharedPreferences("",Context.MODE_PRIVATE);
        // The false default means a flag that was never set reads the same as one saved as false.
        return preferences.getBoolean("",false);
    }


    public static void saveImg(Context context,String img ){
        SharedPreferences preferences = context.getSharedPreferences("ww",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("ww",img);
        editor.commit();
    }
    public static String getImg(Context context){
        SharedPreferences preferences = context.getSharedPreferences("ww",Context.MODE_PRIVATE);
        // Returns null when no value has been saved.
        return preferences.getString("ww",null);
    }


    public static void saveOrder(Context context,String order){
        SharedPreferences preferences = context.getSharedPreferences("",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("",order);
        editor.commit();
    }
    public static String getOrder(Context context){
        SharedPreferences preferences = context.getSharedPreferences("ww",Context.MODE_PRIVATE);
        // Returns null when the key is absent from this file.
        return preferences.getString("",null);
    }



    public static void SaveWho(Context context,String who){
        SharedPreferences preferences = context.getSharedPreferences("who",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("who",who);
        editor.commit();
    }
    public static String who(Context context){
        SharedPreferences preferences = context.getSharedPreferences("who",Context.MODE_PRIVATE);
        // An unset value reads as an empty string.
        return preferences.getString("who","");
    }

    public static void saveJt(Context context,String jt){
        SharedPreferences preferences = context.getSharedPreferences("",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("",jt);
        editor.commit();
    }
    public static String getJt(Context context){
        SharedPreferences preferences = context.getSharedPreferences("",Context.MODE_PRIVATE);
        // Returns an empty string when nothing is stored.
        return preferences.getString("","");
    }


    public static void saveFlag(Context context,String flag){
        SharedPreferences preferences = context.getSharedPreferences("flag",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("flag",flag);
        editor.commit();
    }
    public static String getFlag(Context context){
        SharedPreferences preferences = context.getSharedPreferences("flag",Context.MODE_APPEND);
        // Returns the text 1 when no flag has been saved, so an unset flag and a saved 1 look the
        // same to callers.
        return preferences.getString("flag","1");
    }


}
