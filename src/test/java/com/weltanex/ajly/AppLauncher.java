/*
 * Drives the app as one Robolectric test. It opens settings from main, saves a city taken from the
 * city system property, returns to main and waits for the time and weather. It then dumps the
 * visible text and renders the window to a PNG. The main controller is paused and stopped before
 * settings starts, then restarted and resumed afterwards. This makes main's restart and resume
 * callbacks run after the setting is saved, in the order a real return would produce.
 */
package com.weltanex.ajly;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltanex.ajly.activity.MainActivity;
import com.weltanex.ajly.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/**
 * The app's start (README): launches MainActivity at TV size against the stand-in servers, sets
 * the city in 设置 as a user would, prints the texts on screen and writes target/screen.png.
 * Run it with: mvn test -Dtest=AppLauncher
 */
public class AppLauncher extends AppTestSupport {

    @Test
    public void start() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        final MainActivity main = controller.get();
        click(main.findViewById(R.id.tv_sz_main));
        controller.pause().stop();
        // follow takes the intent main started on the click and builds SettingActivity from it,
        // failing if some other activity was started.
        SettingActivity setting = follow(main, SettingActivity.class);
        ((TextView) setting.findViewById(R.id.edit_city_setting)).setText(System.getProperty("city", "郑州"));
        click(setting.findViewById(R.id.save_setting));
        controller.restart().resume();
        // Waits up to ten seconds until both text views are non-empty; only their length is
        // checked, not their content.
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                TextView time = (TextView) main.findViewById(R.id.text_time_main);
                TextView weather = (TextView) main.findViewById(R.id.text_weather_main);
                return time.length() > 0 && weather.length() > 0;
            }
        });
        View root = main.getWindow().getDecorView();
        print(root);
        // The bitmap takes the decor view's laid-out size, which follows the device size
        // configured on the test base class.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }

    /**
     * A recursive walk that returns at any view that is not VISIBLE, so text under an invisible or
     * gone container is skipped even when the children themselves are marked visible.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("[screen] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
