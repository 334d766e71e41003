package com.weltanex.ajly.base;

import android.app.Application;

/**
 * Application object; keeps the picture of the hospital last selected.
 */
public class MyApplication extends Application {
    /**
     * This lives as long as the process and is null until setHosImg is called.
     */
    private String hosImg;

    public void setHosImg(String hosImg) {
        this.hosImg = hosImg;
    }
}
