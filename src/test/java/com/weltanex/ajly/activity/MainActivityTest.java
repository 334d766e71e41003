/*
 * Tests the home screen: the fragment it shows, its login label, clock and weather for the saved
 * city, and the size of focused tabs. It also checks the screens each tab opens, the two-step exit
 * on back, and the setting screen that changes the city. City and login state are written through
 * UserInfo and IsLogin before the activity starts, so it reads them on creation. Clock checks
 * count running threads of each screen's TimeThread class against a count taken before the screen
 * starts.
 */
package com.weltanex.ajly.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.TextView;

import com.weltanex.ajly.AppTestSupport;
import com.weltanex.ajly.R;
import com.weltanex.ajly.fragment.MainFragment;
import com.weltanex.ajly.fragment.WodeFragment;
import com.weltanex.ajly.utils.IsLogin;
import com.weltanex.ajly.utils.UserInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTestSupport {

    /**
     * The fragment currently in frame_main; its class tells the home page from the wode page.
     */
    private Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_main);
    }

    /** Leaves the screen and comes back, then leaves it for good: one clock runs, then none. */
    private static void clockRunsOnceAndEnds(Class<? extends Activity> screen, Intent intent, Class<? extends Thread> clock) {
        // Threads of this class already alive are counted first, so threads left by earlier
        // screens cannot fail the check.
        long others = running(clock);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        // setup creates, starts and resumes the screen; leaving and coming back must still leave
        // exactly one more clock than the baseline.
        controller.pause().stop().restart().resume();
        idleUntil(() -> running(clock) == others + 1);
        // Once the screen is destroyed, the count must fall back to the baseline.
        controller.pause().stop().destroy();
        idleUntil(() -> running(clock) == others);
    }

    @Test
    public void homeShowsClockLoginAndWeatherOfTheSavedCity() {
        // The city is saved before start, so home shows the weather for 郑州.
        UserInfo.saveCity(RuntimeEnvironment.getApplication(), "郑州");
        MainActivity main = start(MainActivity.class);
        assertTrue(shown(main) instanceof MainFragment);
        assertEquals("登录", main.text_login.getText().toString());
        waitForText(main.tv_weather, "多云");
        assertEquals("郑州", main.tv_city.getText().toString());
        assertEquals("适宜户外运动", main.tv_tips.getText().toString());
        // Waits until the clock text holds an M from AM or PM, then checks the hh:mm format, for
        // example 09:05 PM.
        waitForText(main.tv_time, "M");
        assertTrue(main.tv_time.getText().toString().matches("\\d{2}:\\d{2} (AM|PM)"));
    }

    @Test
    public void tabsGrowOnFocusAndOpenTheirScreens() {
        MainActivity main = start(MainActivity.class);
        // A focused tab grows to 20, and drops back to 16 once focus moves to another tab.
        focus(main.tv_fz);
        assertEquals(20f, main.tv_fz.getTextSize(), 0.01);
        focus(main.tv_gh);
        assertEquals(16f, main.tv_fz.getTextSize(), 0.01);
        click(main.tv_fz);
        follow(main, TriageActivity.class);
        click(main.tv_gh);
        // tv_gh's intent is read instead of followed; it must carry flag 0.
        assertEquals(0, shadowOf(main).getNextStartedActivity().getIntExtra("flag", -1));
        click(main.tv_zx);
        follow(main, MyzxActivity.class);
        click(main.tv_sz);
        follow(main, SettingActivity.class);
        click(main.search);
        follow(main, SearchActivity.class);
        click(main.login);
        follow(main, LoginActivity.class);
        click(main.tv_wd);
        assertTrue(shown(main) instanceof WodeFragment);
        click(main.tv_sy);
        assertTrue(shown(main) instanceof MainFragment);
    }

    @Test
    public void backAsksOnceThenExitsAndLeavesWodeForHome() {
        MainActivity main = start(MainActivity.class);
        click(main.tv_wd);
        // Back on the wode page returns to MainFragment without finishing; on home, the first back
        // only toasts and the second finishes.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        idleUntil(() -> shown(main) instanceof MainFragment);
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals("请再次确认退出！", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(main.isFinishing());
    }

    @Test
    public void eachScreensClockRunsOnceAndEndsWhenTheScreenIsLeft() {
        // Baseline taken before home starts; returning from wode to home must leave exactly one
        // more home clock.
        long homeClocks = running(MainActivity.TimeThread.class);
        MainActivity main = start(MainActivity.class);
        click(main.tv_wd);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        idleUntil(() -> running(MainActivity.TimeThread.class) == homeClocks + 1);

        clockRunsOnceAndEnds(MainActivity.class, null, MainActivity.TimeThread.class);
        clockRunsOnceAndEnds(JkxtActivity.class, null, JkxtActivity.TimeThread.class);
        clockRunsOnceAndEnds(HealthyFilesActivity.class, null, HealthyFilesActivity.TimeThread.class);
        clockRunsOnceAndEnds(OrderActivity.class, null, OrderActivity.TimeThread.class);
        // RegisterActivity is started with flag 0, the same extra tv_gh sends.
        Intent register = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("flag", 0);
        clockRunsOnceAndEnds(RegisterActivity.class, register, RegisterActivity.TimeThread.class);
    }

    @Test
    public void loggedInLoginBoxPointsToWode() {
        // With the login flag stored, home labels the box 已登录 and a click only toasts.
        IsLogin.setLogin(RuntimeEnvironment.getApplication(), true);
        MainActivity main = start(MainActivity.class);
        assertEquals("已登录", main.text_login.getText().toString());
        click(main.login);
        assertEquals("你已经登陆，请去我的查看详细信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingSavesTheCityAndHomeShowsItsWeather() {
        // A controller lets the test pause and resume home after the setting screen finishes,
        // which makes home show the saved city.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main.tv_sz);
        SettingActivity setting = follow(main, SettingActivity.class);
        TextView city = setting.findViewById(R.id.edit_city_setting);
        // An empty city is refused with a toast, and the setting screen stays open.
        city.setText("");
        click(setting.findViewById(R.id.save_setting));
        assertEquals("请输入所在城市", ShadowToast.getTextOfLatestToast());
        assertFalse(setting.isFinishing());
        city.setText("洛阳");
        click(setting.findViewById(R.id.save_setting));
        assertTrue(setting.isFinishing());
        // Resuming home must show 洛阳 and its weather 小雨 with the matching tip.
        controller.pause().stop().restart().resume();
        waitForText(main.tv_weather, "小雨");
        assertEquals("洛阳", main.tv_city.getText().toString());
        assertEquals("较不宜户外运动", main.tv_tips.getText().toString());

        click(main.tv_sz);
        setting = follow(main, SettingActivity.class);
        ((TextView) setting.findViewById(R.id.edit_city_setting)).setText("卫辉");
        click(setting.findViewById(R.id.save_setting));
        controller.pause().stop().restart().resume();
        waitForReplies();
        assertEquals("洛阳", main.tv_city.getText().toString());
        assertEquals("小雨", main.tv_weather.getText().toString());
    }
}
