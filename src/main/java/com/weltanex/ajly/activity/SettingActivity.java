/*
 * Edits the saved city: the field starts with what UserInfo.getCity returns, and on save the
 * trimmed text is stored with UserInfo.saveCity and the screen closes. Empty input only shows a
 * prompt and keeps the screen open.
 */
package com.weltanex.ajly.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weltanex.ajly.R;
import com.weltanex.ajly.utils.UserInfo;

/**
 * 设置: the city whose weather the home screen shows.
 */
public class SettingActivity extends Activity {
    EditText edit_city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        edit_city = (EditText) findViewById(R.id.edit_city_setting);
        edit_city.setText(UserInfo.getCity(this));
        findViewById(R.id.save_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed, so input of only whitespace counts as empty.
                String city = edit_city.getText().toString().trim();
                if (TextUtils.isEmpty(city)) {
                    Toast.makeText(SettingActivity.this, "请输入所在城市", Toast.LENGTH_SHORT).show();
                } else {
                    UserInfo.saveCity(SettingActivity.this, city);
                    Toast.makeText(SettingActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                    // Closing only after a successful save leaves the screen open for another try
                    // when the input was empty.
                    finish();
                }
            }
        });
    }
}
