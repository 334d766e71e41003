package com.weltanex.ajly.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.weltanex.ajly.AppTestSupport;
import com.weltanex.ajly.R;
import com.weltanex.ajly.fragment.MainFragment;
import com.weltanex.ajly.utils.UserInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends AppTestSupport {

    @Test
    public void homeShowsClockLoginAndWeatherOfTheSavedCity() {
        UserInfo.saveCity(RuntimeEnvironment.getApplication(), "郑州");
        MainActivity main = start(MainActivity.class);
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.frame_main);
        assertTrue(home instanceof MainFragment);
        assertEquals("登录", main.text_login.getText().toString());
        assertEquals("郑州", main.tv_city.getText().toString());
        waitForText(main.tv_weather, "多云");
        assertEquals("适宜户外运动", main.tv_tips.getText().toString());
        waitForText(main.tv_time, "M");
        assertTrue(main.tv_time.getText().toString().matches("\\d{2}:\\d{2} (AM|PM)"));
    }
}
