/*
 * Runs the health-school screen: it binds its views, opens ShowVideoActivity when the video row is
 * clicked, sets the title text and keeps a one-second clock in the title bar. The clock uses the
 * same thread-plus-Handler pair as HealthyFilesActivity, but it starts in onStart and stops in
 * onStop, so it keeps running while the screen is visible but paused.
 */
package com.weltanex.ajly.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.weltanex.ajly.R;

/**
 * 健康学堂
 */
public class JkxtActivity extends Activity {
    @Bind(R.id.rea_video)//进入视频播放界面
            RelativeLayout rea_video;
    @Bind(R.id.name_title_show)
    TextView tv_name;
    @Bind(R.id.time_title_show)
    TextView tv_time;
    TimeThread timeThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jkxt);
        ButterKnife.bind(this);
        // The click listener is set once in onCreate, so it stays in place across stop and restart
        // cycles.
        rea_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(JkxtActivity.this, ShowVideoActivity.class));
            }
        });
    }

    /**
     * init runs on every onStart, so each return starts the clock thread again; onStop ends it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        init();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // timeThread is set by init in onStart, which comes before every onStop.
        timeThread.interrupt();
    }

    private void init() {
        // The title text is set again on every start.
        tv_name.setText("健康学堂");
        timeThread = new TimeThread();
        timeThread.start();
    }

    //系统时间
    class TimeThread extends Thread {
        /**
         * This loop runs until the thread is interrupted.
         */
        @Override
        public void run() {
            do {
                try {
                    // Sleeping comes first, so the clock text first changes about one second after
                    // the thread starts.
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = 1; //消息(一个整型值)
                    mHandler.sendMessage(msg);// 每隔1秒发送一个msg给mHandler
                } catch (InterruptedException e) {
                    return;
                }
            } while (true);
        }
    }

    /**
     * Created during construction on the main thread, so it binds to the main looper and setText
     * runs on the UI thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    long sysTime = System.currentTimeMillis();
                    // Same format as the health-record screen: a 12-hour clock with an AM/PM
                    // marker.
                    CharSequence sysTimeStr = DateFormat.format("hh:mm a", sysTime);
                    tv_time.setText(sysTimeStr); //更新时间
                    break;
                default:
                    break;
            }
        }
    };
}
