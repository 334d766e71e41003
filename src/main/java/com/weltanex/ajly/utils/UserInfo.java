/*
 * Saves and reads account credentials, a city name and a server address in private
 * SharedPreferences. Each save commits synchronously. Each getter falls back to an empty string
 * when unset, except getIp, whose fallback is a fixed base URL.
 */
package com.weltanex.ajly.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存登陆用户信息
 */
public class UserInfo {

    /**
     保存登陆的用户名、密码
     */
    public static void saveAccount(Context context, String user, String pwd){
        // User name and password go through one editor and one commit, so they are written in a
        // single step.
        SharedPreferences preferences = context.getSharedPreferences("account",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("user",user);
        editor.putString("",pwd);
        editor.commit();
    }
    public static String getUser(Context context){
        SharedPreferences preferences = context.getSharedPreferences("account",Context.MODE_PRIVATE);
        return  preferences.getString("user","");
    }
    public static  String getPwd(Context context){
        SharedPreferences preferences = context.getSharedPreferences("account",Context.MODE_PRIVATE);
        return  preferences.getString("","");
    }


    /**
     保存所在城市
     */
    public static void saveCity(Context context, String city){
        // The city is kept in its own file, separate from the account entries, so saving it leaves
        // them untouched.
        SharedPreferences preferences = context.getSharedPreferences("city", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("city",city);
        editor.commit();
    }
    public static String getCity(Context context){
        SharedPreferences preferences = context.getSharedPreferences("city",Context.MODE_PRIVATE);
        return preferences.getString("city","");
    }

    /**
     保存IP地址
     */
    public static void saveIP(Context context, String ip){
        SharedPreferences preferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("",ip);
        editor.commit();
    }
    public static String getIp(Context context){
        SharedPreferences preferences = context.getSharedPreferences("city",Context.MODE_PRIVATE);
        return preferences.getString("","http://192.168.1.3:8090/");
    }
}
