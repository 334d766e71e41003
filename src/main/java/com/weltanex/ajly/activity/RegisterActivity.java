/*
 * Hosts one registration fragment in frame_register, chosen from the launching intent's flag and
 * to extras, and shows a title plus a clock refreshed every second. onCreate binds the views, then
 * initData sets the title and starts TimeThread, and init picks the fragment. mHandler turns
 * TimeThread's messages into clock updates on the main thread, and onDestroy interrupts the
 * thread.
 */
package com.weltanex.ajly.activity;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.format.DateFormat;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.weltanex.ajly.R;
import com.weltanex.ajly.fragment.DirectRegisterDepFragment;
import com.weltanex.ajly.fragment.DirectRegisterDocFragment;
import com.weltanex.ajly.fragment.DirectRegisterFragment;
import com.weltanex.ajly.fragment.DirectRegisterHosFragment;

public class RegisterActivity extends FragmentActivity {

    @Bind(R.id.time_title_show)
    TextView time_show;
    @Bind(R.id.name_title_show)
    TextView name_show;

    Intent intent;

    /**
     * Records which to branch init took under flag 1 (1, 2 or 3); it stays 0 for any other flag or
     * to value. Being public, it can be read from outside the activity.
     */
    public int to = 0;

    FragmentTransaction transaction;

    TimeThread timeThread;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        // Must precede initData, which writes to name_show.
        ButterKnife.bind(this);

        initData();

        init();


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends TimeThread through the return in its InterruptedException handler; without this the
        // thread would keep posting clock messages after the activity is gone.
        timeThread.interrupt();
    }

    /**
     * flag defaults to 1 when absent. For example, flag 1 with to 2 shows
     * DirectRegisterHosFragment and sets to = 2, while flag 1 with no to matches no inner case, so
     * no fragment is added and to stays 0. Flags outside 0–3 add nothing either.
     */
    private void init() {
        intent = getIntent();
        switch (intent.getIntExtra("flag",1)){
            case 0:
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_register,new DirectRegisterFragment()).commit();
                break;
            case 1:

                switch (intent.getIntExtra("to",0)){
                    case 1:
                        // to values 1 and 2 load the same fragment and differ only in the value
                        // stored in to.
                        getSupportFragmentManager().beginTransaction().replace(R.id.frame_register,new DirectRegisterHosFragment()).commit();
                        to = 1;
                        break;
                    case 2:
                        getSupportFragmentManager().beginTransaction().replace(R.id.frame_register,new DirectRegisterHosFragment()).commit();
                        to = 2;
                        break;
                    case 3:
                        getSupportFragmentManager().beginTransaction().replace(R.id.frame_register,new DirectRegisterDepFragment()).commit();
                        to = 3;
                        break;
                }

                break;
            case 2:
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_register,new DirectRegisterDepFragment()).commit();
                break;
            case 3:
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_register,new DirectRegisterDocFragment()).commit();
                break;

        }

    }

    private void initData() {
        name_show.setText("挂号");

        timeThread = new TimeThread();
        timeThread.start();
    }



    /**
     * The same one-second loop as OrderActivity's clock: sleep, post what = 1, and return when
     * interrupted.
     */
    class TimeThread extends Thread{
        @Override
        public void run() {
            do{
                try{
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = 1;  //消息(一个整型值)
                    mHandler.sendMessage(msg);//每隔一秒发送一个msg给mHandler
                }catch(InterruptedException e){
                    return;
                }
            }while(true);
        }
    }

    /**
     * Built on the main thread, so the clock update runs there; "hh:mm a" renders e.g. 15:07 as
     * 03:07 with an afternoon marker.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    long sysTime = System.currentTimeMillis();
                    CharSequence sysTimeStr = DateFormat.format("hh:mm a", sysTime);
                    time_show.setText(sysTimeStr);
                    break;
            }

        }
    };
}
