/*
 * Login screen that checks the two inputs, encrypts the password with a key made for each attempt,
 * posts the credentials, and then acts on the server's reply. onCreate inflates the layout and
 * binds the fields through ButterKnife, which must happen before onClick can touch user_Name or
 * user_pwd. onClick dispatches by view id, and only the login case reaches the network. On a
 * success reply the account is saved, the login flag is set and MainActivity is started with the
 * name.
 */
package com.weltanex.ajly.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltanex.ajly.R;
import com.weltanex.ajly.base.JsonUrl;
import com.weltanex.ajly.utils.DesUtil;
import com.weltanex.ajly.utils.IsLogin;
import com.weltanex.ajly.utils.UserInfo;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Random;

import okhttp3.Call;

//登陆api：传入参数op,logname,pwd,rd其中,op 2 ,rd 随机数
public class LoginActivity extends AppCompatActivity {

    @Bind(R.id.user_Name)
    EditText user_Name;
    @Bind(R.id.user_pwd)
    EditText user_pwd;
    @Bind(R.id.forget_pwd)
    TextView forget_pwd;
    @Bind(R.id.login)
    TextView login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login2);
        ButterKnife.bind(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * All five ids share this method; register has no field, so it reaches this method only
     * through its listener.
     */
    @OnClick({R.id.user_Name, R.id.user_pwd, R.id.forget_pwd, R.id.register, R.id.login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_Name:
                user_Name.requestFocus();
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(user_Name, 0);
                break;
            case R.id.user_pwd:
                user_pwd.requestFocus();
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(user_pwd, 0);
                break;
            case R.id.forget_pwd:
                Toast.makeText(this, "请拨打客服电话118-114进行相应操作", Toast.LENGTH_SHORT).show();
                break;
            case R.id.login:
                // The name is checked before the password, so with both empty only the name prompt
                // shows; TextUtils.isEmpty lets through text made only of spaces.
                if (TextUtils.isEmpty(user_Name.getText().toString())) {
                    Toast.makeText(this, "请输入用户名", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(user_pwd.getText().toString())) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                } else {
                    login(user_Name.getText().toString(), user_pwd.getText().toString());
                }
                break;
            case R.id.register:
                Intent intent = new Intent(this, ZhuCeActivity.class);
                startActivity(intent);
                break;
        }
    }

    // op,logname,pwd,rd
    private void login(final String name, final String pwd) {
        // rd is in 0..999 and goes both into the session key and, as text, into the rd parameter,
        // so both must use this one value; for example, rd 42 gives the key input "42" and the
        // parameter "42".
        Random rd_random = new Random();
        int rd = rd_random.nextInt(1000);
        byte[] key = DesUtil.makeSessionKey(name, pwd, "" + rd);
        String pwd_final = null;//des加密后的密码
        try {
            // If encryptStr or building the request throws, the catch below only prints the trace,
            // and no request is sent and no toast is shown.
            pwd_final = DesUtil.encryptStr(pwd, key);
            OkHttpUtils
                    .post()
                    .url(JsonUrl.URL_LOGIN)
                    .addParams("op", "2")
                    .addParams("logname", name)
                    .addParams("pwd", pwd_final)
                    .addParams("rd", rd + "")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Network and HTTP failures arrive here, not in the catch below.
                            Log.i("ss", "====================sss===" + e);
                            Toast.makeText(LoginActivity.this, "网络开小差了", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Only these two exact bodies count as failure; any other body, null
                            // included, goes to the success branch.
                            if (response != null && response.equals("0用户不存在")) {
                                Toast.makeText(LoginActivity.this, "用户不存在 请仔细检查账号后重新输入", Toast.LENGTH_SHORT).show();
                            } else if (response != null && response.equals("0登录失败")){
                                Toast.makeText(LoginActivity.this, "请验证密码输入是否正确,如有问题 请拨打118-114进行语音查询", Toast.LENGTH_SHORT).show();
                            } else {
                                // The plain pwd is saved here, not pwd_final.
                                UserInfo.saveAccount(LoginActivity.this, name, pwd);
                                IsLogin.setLogin(LoginActivity.this, true);
                                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                intent.putExtra("name", name);
                                startActivity(intent);
                            }
                            System.out.print(response);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
