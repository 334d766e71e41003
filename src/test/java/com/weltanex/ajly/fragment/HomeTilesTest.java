/*
 * Robolectric tests of the main screen. Each test starts MainActivity through AppTestSupport and
 * clicks tiles by view id. After each click, follow() is given the activity class that click
 * should open. The second test also reads the wode tab's user label before and after an account is
 * saved and marked logged in.
 */
package com.weltanex.ajly.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.weltanex.ajly.AppTestSupport;
import com.weltanex.ajly.R;
import com.weltanex.ajly.activity.AccompanyingActivity;
import com.weltanex.ajly.activity.HealthExaminationActivity;
import com.weltanex.ajly.activity.HealthyFilesActivity;
import com.weltanex.ajly.activity.JkxtActivity;
import com.weltanex.ajly.activity.MainActivity;
import com.weltanex.ajly.activity.MessageBoxActivity;
import com.weltanex.ajly.activity.OrderActivity;
import com.weltanex.ajly.utils.IsLogin;
import com.weltanex.ajly.utils.UserInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HomeTilesTest extends AppTestSupport {

    @Test
    public void homeTilesOpenCheckUpsSchoolAndAccompanying() {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.tv_jktj_main));
        follow(main, HealthExaminationActivity.class);
        click(main.findViewById(R.id.tv_jkxt_main));
        follow(main, JkxtActivity.class);
        click(main.findViewById(R.id.tv_pzfw_main));
        follow(main, AccompanyingActivity.class);
    }

    @Test
    public void wodeShowsTheAccountAndOpensOrdersFilesAndMessages() {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.tv_wd_main));
        // No account is saved at this point, so the label reads 未登录. The later assertion of "demo"
        // relies on this test starting without a saved login.
        assertEquals("未登录", ((TextView) main.findViewById(R.id.text_user_wode)).getText().toString());
        click(main.findViewById(R.id.tv_order_wode));
        follow(main, OrderActivity.class);
        click(main.findViewById(R.id.tv_files_wode));
        follow(main, HealthyFilesActivity.class);
        click(main.findViewById(R.id.tv_message_wode));
        follow(main, MessageBoxActivity.class);

        // The account and the login flag are written to the application context while the wode tab
        // is already shown, so the label can only change when that tab is shown again.
        UserInfo.saveAccount(RuntimeEnvironment.getApplication(), "demo", "123456");
        IsLogin.setLogin(RuntimeEnvironment.getApplication(), true);
        // The test switches to the home tab (tv_sy_main) and back to wode so the label is read
        // again, now with the saved login.
        click(main.findViewById(R.id.tv_sy_main));
        click(main.findViewById(R.id.tv_wd_main));
        assertEquals("demo", ((TextView) main.findViewById(R.id.text_user_wode)).getText().toString());
    }
}
