/*
 * Persists a single logged-in flag in the login SharedPreferences file; setLogin writes it with a
 * synchronous commit and login reads it back, returning false until setLogin has stored a value.
 */
package com.weltanex.ajly.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class IsLogin {

    public static void setLogin(Context context, boolean is){
        SharedPreferences preferences = context.getSharedPreferences("login",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("login",is);
        editor.commit();    }

    public static boolean login(Context context ){
        SharedPreferences preferences = context.getSharedPreferences("login",Context.MODE_PRIVATE);
        return preferences.getBoolean("login",false);
    }
}
