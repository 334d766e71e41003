/*
 * Tests the login screen reached from home's login box, and the sign-up screen it opens. Empty
 * fields are refused with toasts, name before password, and the forgot-password link answers with
 * a toast. A sign-up that succeeds stores the account, so a later sign-up with the same name is
 * refused and its screen stays open.
 */
package com.weltanex.ajly.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.weltanex.ajly.AppTestSupport;
import com.weltanex.ajly.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestSupport {

    private LoginActivity openLogin() {
        MainActivity main = start(MainActivity.class);
        click(main.login);
        return follow(main, LoginActivity.class);
    }

    @Test
    public void loginRefusesEmptyFieldsAndTellsHowToResetThePassword() {
        LoginActivity login = openLogin();
        // With both fields empty the name toast shows; the password toast appears only once a name
        // has been entered.
        click(login.login);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        login.user_Name.setText("demo");
        click(login.login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        click(login.forget_pwd);
        assertEquals("请拨打客服电话118-114进行相应操作", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signUpStoresANewAccountAndRefusesATakenName() {
        LoginActivity login = openLogin();
        click(login.findViewById(R.id.register));
        ZhuCeActivity signUp = follow(login, ZhuCeActivity.class);
        TextView name = signUp.findViewById(R.id.name_zhuce);
        TextView pwd = signUp.findViewById(R.id.pwd_zhuce);
        // Sign-up checks its fields in the same order as login: name, then password.
        click(signUp.findViewById(R.id.btn_zhuce));
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        name.setText("xiaowang");
        click(signUp.findViewById(R.id.btn_zhuce));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        pwd.setText("secret");
        click(signUp.findViewById(R.id.btn_zhuce));
        // The success toast comes after a reply, so it is waited for, and a successful sign-up
        // finishes the screen.
        waitForToast("注册成功");
        assertTrue(signUp.isFinishing());

        // A fresh sign-up screen, started directly, reuses the stored name; the refusal must leave
        // this screen open.
        ZhuCeActivity again = start(ZhuCeActivity.class);
        ((TextView) again.findViewById(R.id.name_zhuce)).setText("xiaowang");
        ((TextView) again.findViewById(R.id.pwd_zhuce)).setText("other");
        click(again.findViewById(R.id.btn_zhuce));
        waitForToast("该用户名已被注册");
        assertFalse(again.isFinishing());
    }
}
