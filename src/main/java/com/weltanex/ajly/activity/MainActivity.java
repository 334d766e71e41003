/*
 * Home screen with six focusable tabs, a fragment area, a weather panel with a live clock, and a
 * login entry. Each onStart shows MainFragment in frame_main, gives focus to the home tab, fetches
 * the weather for the saved city, starts a thread that ticks the clock every second, and writes
 * the login status; onStop interrupts that thread. Tab clicks either swap the fragment or open
 * other activities, and focus changes resize the tab text. The back key either returns from the 我的
 * fragment or, on a second press, closes the screen, with wd and flag carrying that state between
 * calls.
 */
package com.weltanex.ajly.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.weltanex.ajly.R;
import com.weltanex.ajly.fragment.MainFragment;
import com.weltanex.ajly.fragment.WodeFragment;
import com.weltanex.ajly.utils.IsLogin;
import com.weltanex.ajly.utils.UserInfo;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends FragmentActivity {
    @Bind(R.id.tv_wd_main)
    TextView tv_wd;
    @Bind(R.id.tv_sy_main)
    TextView tv_sy;
    @Bind(R.id.tv_fz_main)
    TextView tv_fz;
    @Bind(R.id.tv_gh_main)
    TextView tv_gh;
    @Bind(R.id.tv_zx_main)
    TextView tv_zx;
    @Bind(R.id.tv_sz_main)
    TextView tv_sz;
    @Bind(R.id.text_city_main)
    TextView tv_city;
    @Bind(R.id.text_time_main)
    TextView tv_time;
    @Bind(R.id.text_weather_main)
    TextView tv_weather;
    @Bind(R.id.text_tips_main)
    TextView tv_tips;
    @Bind(R.id.img_weather_icon)
    ImageView img_icon;
    @Bind(R.id.search)
    LinearLayout search;
    @Bind(R.id.login)
    LinearLayout login;
    /**
     * Shared by the click cases that add extras or transitions before starting an activity.
     */
    Intent intent;
    @Bind(R.id.text_login)
    public TextView text_login;
    /**
     * Counts back presses on the home view: at 0 the prompt shows, and the press that takes it
     * past 1 finishes the activity. It is never reset.
     */
    int flag = 0;
    private String weatherUrl = "http://api.jisuapi.com/weather/query";
    /**
     * Set to 1 once a tab click has put WodeFragment in frame_main, so the back key restores the
     * home view instead of counting toward exit.
     */
    int wd = 0;
    /**
     * The current clock thread; null until the first init, then replaced on each init and
     * interrupted in onStop.
     */
    TimeThread thread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This binding must happen before onStart, since onStart and init use tv_sy, the info
        // views and text_login.
        ButterKnife.bind(this);
    }
    /**
     * Writes any text into text_login, replacing what isLogin set.
     */
    public void setLogin(String name){
        text_login.setText(name);
    }
    private void isLogin(){
        // Shows only the stored login flag, not the user's name.
        if (!IsLogin.login(this)) {
            text_login.setText("登录");
        } else {
            text_login.setText("已登录");
        }
        // getIntent returns the intent that started this instance; LoginActivity adds "name",
        // other starts leave it null, and the value is only printed.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        System.out.print(name);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back from another activity also resets frame_main to a
        // new MainFragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_main, new MainFragment()).commit();
        tv_sy.requestFocus();
        // Runs on every start, so the weather is fetched again and a fresh clock thread replaces
        // the old one.
        init();
        isLogin();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the clock while the screen is not visible. thread is non-null here because
        // onStart, which calls init, always runs before onStop.
        thread.interrupt();
    }

    private void init() {//获取天气信息
        OkHttpUtils
                .get()
                .url(weatherUrl)
                .addParams("appkey", "YOUR_JISUAPI_APPKEY")
                .addParams("city", UserInfo.getCity(this))
                .build()
                .execute(new StringCallback() {
                    // Failures are ignored, so the panel keeps whatever it showed before.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("ss", response);
                        try {
                            if (response != null) {
                                // Expects a "result" object holding a "weather" string and an
                                // "index" array; any missing key throws JSONException, which is
                                // caught and printed, leaving the views updated so far as they
                                // are.
                                JSONObject obj = new JSONObject(response);
                                JSONObject obj_city = obj.getJSONObject("result");
                                // A weather value not listed below matches no case and leaves the
                                // icon unchanged.
                                switch (obj_city.getString("weather")) {
                                    case "晴":
                                        img_icon.setImageResource(R.drawable.qing);
                                        break;
                                    case "多云":
                                        img_icon.setImageResource(R.drawable.duoyun);
                                        break;
                                    case "阴":
                                        img_icon.setImageResource(R.drawable.yintian);
                                        break;
                                    case "阵雨":
                                    case "雷阵雨":
                                        img_icon.setImageResource(R.drawable.zhenyu);
                                        break;
                                    case "小雨":
                                    case "中雨":
                                    case "暴雨":
                                    case "大雨":
                                        img_icon.setImageResource(R.drawable.xiayu);
                                        break;
                                    case "小雪":
                                    case "中雪":
                                    case "大雪":
                                    case "暴雪":
                                        img_icon.setImageResource(R.drawable.xiaxue);
                                        break;
                                }
                                tv_city.setText(UserInfo.getCity(MainActivity.this));
                                tv_weather.setText(obj_city.getString("weather"));
                                JSONArray array = obj_city.getJSONArray("index");
                                // The tip comes from the second entry of index; with fewer than
                                // two entries this throws after the city and weather text are
                                // already set.
                                JSONObject array_jb = array.getJSONObject(1);
                                tv_tips.setText(array_jb.getString("detail"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
        // One clock at a time: onStart runs again when back leaves 我的.
        if (thread != null) {
            thread.interrupt();
        }
        thread = new TimeThread();
        thread.start();
    }

    /**
     * Sleeps one second, then posts a tick; interrupt wakes the sleep with InterruptedException
     * and the thread returns. An interrupt that arrives between sleeps still sets the flag, so the
     * next sleep throws at once.
     */
    class TimeThread extends Thread {
        @Override
        public void run() {
            do {
                try {
                    Thread.sleep(1000);
                    Message msg = new Message();
                    // 1 is the only code mHandler acts on.
                    msg.what = 1;  //消息(一个整型值)
                    mHandler.sendMessage(msg);// 每隔1秒发送一个msg给mHandler
                } catch (InterruptedException e) {
                    return;
                }
            } while (true);
        }
    }

    /**
     * Created with the no-argument constructor while the activity is being constructed, so it is
     * tied to the main thread's looper, and handleMessage may update tv_time even though the ticks
     * come from TimeThread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    long sysTime = System.currentTimeMillis();
                    // "hh:mm a" gives a 12-hour clock, so 14:05 shows as 02:05 with the afternoon
                    // marker; only minutes show, so most ticks rewrite the same text.
                    CharSequence sysTimeStr = DateFormat.format("hh:mm a", sysTime);
                    tv_time.setText(sysTimeStr);
                    break;
            }
        }

    };

    /**
     * Focused tab text grows to 20 and shrinks back to 16 when focus leaves; setTextSize with one
     * argument uses scaled pixels. onStart focuses tv_sy, so the home tab starts large.
     */
    @OnFocusChange({R.id.tv_wd_main, R.id.tv_sy_main, R.id.tv_fz_main, R.id.tv_gh_main, R.id.tv_zx_main, R.id.tv_sz_main})
    public void onFocusChange(boolean hasfocus, View v) {
        switch (v.getId()) {
            case R.id.tv_sy_main:
                if (hasfocus) {
                    tv_sy.setTextSize(20);
                } else {
                    tv_sy.setTextSize(16);
                }
                break;
            case R.id.tv_fz_main:
                if (hasfocus) {
                    tv_fz.setTextSize(20);
                } else {
                    tv_fz.setTextSize(16);
                }
                break;
            case R.id.tv_gh_main:
                if (hasfocus) {
                    tv_gh.setTextSize(20);
                } else {
                    tv_gh.setTextSize(16);
                }
                break;
            case R.id.tv_zx_main:
                if (hasfocus) {
                    tv_zx.setTextSize(20);
                } else {
                    tv_zx.setTextSize(16);
                }
                break;
            case R.id.tv_sz_main:
                if (hasfocus) {
                    tv_sz.setTextSize(20);
                } else {
                    tv_sz.setTextSize(16);
                }
                break;
            case R.id.tv_wd_main:
                if (hasfocus) {
                    tv_wd.setTextSize(20);
                } else {
                    tv_wd.setTextSize(16);
                }
                break;
        }
    }

    @OnClick({R.id.tv_wd_main, R.id.tv_sy_main, R.id.tv_fz_main, R.id.tv_gh_main, R.id.tv_zx_main, R.id.tv_sz_main, R.id.search, R.id.login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sy_main:
                // Replaces frame_main with a new MainFragment; wd is not changed here.
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_main, new MainFragment()).commit();
                break;
            case R.id.tv_fz_main:
                startActivity(new Intent(this, TriageActivity.class));
                break;
            case R.id.search:
                intent = new Intent(this, SearchActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);//转场动画
                break;
            case R.id.tv_gh_main:
                intent = new Intent(this, RegisterActivity.class);
                // RegisterActivity receives flag 0 as an int extra.
                intent.putExtra("flag", 0);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);//转场动画
                break;
            case R.id.tv_zx_main:

                startActivity(new Intent(this, MyzxActivity.class));
                break;
            case R.id.tv_sz_main:
                intent = new Intent(this, SettingActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);//转场动画
                break;
            case R.id.tv_wd_main:
                // Set before the swap, so the next back press restores the home view through
                // onStart.
                wd = 1;
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_main, new WodeFragment()).commit();
                break;
            case R.id.login:
                // A logged-in user gets a toast only; otherwise LoginActivity opens on top of this
                // screen.
                if (IsLogin.login(this)) {
                    Toast.makeText(this, "你已经登陆，请去我的查看详细信息", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled; every key returns false, and super.onKeyDown is not
        // called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键
            if (wd == 0) {
                // The first press on the home view shows the prompt and sets flag to 1; the second
                // sets it to 2 and finishes.
                if (flag == 0) {
                    Toast.makeText(MainActivity.this, "请再次确认退出！", Toast.LENGTH_SHORT).show();
                }
                flag += 1;
                if (flag > 1) {
                    finish();
                }
            } else {
                // Calls onStart directly to rebuild the home view, then clears wd so the next back
                // press counts toward exit.
                onStart();
                wd = 0;
            }
        }
        return false;
    }

    /**
     * Builds a two-button confirmation dialog; the positive button finishes the activity and the
     * negative one only lets the dialog close.
     */
    private void showMyDialog() {
        AlertDialog mDialog = new AlertDialog.Builder(this).create();
        mDialog.setMessage("你确定要退出吗?");
        mDialog.setTitle("提示!");
        mDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        mDialog.show();
    }
}
