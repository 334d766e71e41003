/*
 * Registers an account. It checks that both fields are non-empty, then POSTs op "1", logname and
 * pwd to JsonUrl.URL_ZHUCE. Every reply that parses shows the server's msg, and the screen closes
 * only when result is "1". A network failure shows a toast, and a body missing those fields is
 * only logged.
 */
package com.weltanex.ajly.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weltanex.ajly.R;
import com.weltanex.ajly.base.JsonUrl;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

//注册api：传入参数op,logname,pwd其中,op 1
public class ZhuCeActivity extends Activity {
    EditText name;
    EditText pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuce);
        name = (EditText) findViewById(R.id.name_zhuce);
        pwd = (EditText) findViewById(R.id.pwd_zhuce);
        findViewById(R.id.btn_zhuce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order, so only the first empty field is reported; the text is
                // not trimmed here, so a value of spaces passes.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    Toast.makeText(ZhuCeActivity.this, "请输入用户名", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(pwd.getText().toString())) {
                    Toast.makeText(ZhuCeActivity.this, "请输入密码", Toast.LENGTH_SHORT).show();
                } else {
                    // Both values are read again from the fields at click time, so they match what
                    // was just checked.
                    register(name.getText().toString(), pwd.getText().toString());
                }
            }
        });
    }

    private void register(String name, String pwd) {
        OkHttpUtils.post()
                .url(JsonUrl.URL_ZHUCE)
                .addParams("op", "1")
                .addParams("logname", name)
                .addParams("pwd", pwd)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ZhuCeActivity.this, "网络开小差了", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // The message is shown before result is checked, so a refused
                            // registration still shows the server's reason.
                            Toast.makeText(ZhuCeActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            // result is compared as the string "1"; any other value keeps the
                            // screen open so the input can be corrected.
                            if (object.getString("result").equals("1")) {
                                finish();
                            }
                        } catch (JSONException e) {
                            // Reached when the body is not JSON or lacks msg or result; in that
                            // case no toast is shown.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
