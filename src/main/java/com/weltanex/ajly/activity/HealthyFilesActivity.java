/*
 * Shows a health-record screen for a small in-memory list of users. A grid lists them, and
 * selecting one fills the name, birthday, nation, blood, advice and five score views, then redraws
 * the score chart from those scores. When one of the menu views gains focus, the matching fragment
 * is swapped into R.id.frame. onCreate binds the views and builds the eight fragments once, while
 * onResume rebuilds the user list and starts a background thread that posts a message every
 * second; a main-thread Handler turns each message into a 12-hour clock in time_show, and onPause
 * interrupts that thread.
 */
package com.weltanex.ajly.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;

import com.weltanex.ajly.R;
import com.weltanex.ajly.adapter.UserAdapter;
import com.weltanex.ajly.entity.UserBean;
import com.weltanex.ajly.fragment.BasicInforFragment;
import com.weltanex.ajly.fragment.DataAnalysisFragment;
import com.weltanex.ajly.fragment.DoctorAdviceFragment;
import com.weltanex.ajly.fragment.ExperienceDataFragment;
import com.weltanex.ajly.fragment.ILLWarningFragment;
import com.weltanex.ajly.fragment.IllnessDataFragment;
import com.weltanex.ajly.fragment.MedicineRecordFragment;
import com.weltanex.ajly.fragment.SeeDoctorRecordFragment;
import com.weltanex.ajly.widget.CreditScoreView;
import com.weltanex.ajly.widget.NewTextview;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康档案
 *
 */
public class HealthyFilesActivity extends FragmentActivity {
    @Bind(R.id.experience_data)
    TextView experience_data;
    @Bind(R.id.medicine_record)
    TextView medicine_record;
    @Bind(R.id.see_doctor_record)
    TextView see_doctor_record;
    @Bind(R.id.doctor_advice)
    TextView doctor_advice;
    @Bind(R.id.ill_warning)
    TextView ill_warning;
    @Bind(R.id.data_analysis)
    TextView data_analysis;
    @Bind(R.id.view)
    CreditScoreView cview;
    @Bind(R.id.userList)
    GridView userList;

    /**
     * The five score views feed cview, so their text must parse as a float both in init and after
     * each selection.
     */
    @Bind(R.id.text_diet)//饮食
            NewTextview text_diet;
    @Bind(R.id.text_habit)
    NewTextview text_habit;
    @Bind(R.id.text_sleep)
    NewTextview text_sleep;
    @Bind(R.id.text_sport)
    NewTextview text_sport;
    @Bind(R.id.text_ill_history)
    NewTextview text_ill_history;

    @Bind(R.id.userName)
    NewTextview userName;
    @Bind(R.id.birthday)
    TextView birthday;
    @Bind(R.id.nation)
    TextView nation;
    @Bind(R.id.blood)
    TextView blood;
    @Bind(R.id.text_jy)
    TextView text_jy;

    @Bind(R.id.time_title_show)
    TextView time_show;

    /**
     * Set in init from getSupportFragmentManager and used for every fragment swap in both the
     * selection listener and the focus handler.
     */
    public FragmentManager fm;
    /**
     * Replaced by a new two-user list on each initData; the selection listener reads this field
     * rather than a copy, so it sees the latest list and indexes it by grid position.
     */
    List<UserBean> list;
    /**
     * These are the radar values for the selected user, in the order used in init(): diet,
     * sport, sleep, ill history, habit.
     */
    float[] floats;
    /**
     * fragments
     */
    Fragment fragment_basic_infor;//基础信息
    Fragment fragment_experience_data;//既往体验调查
    Fragment fragment_illness_data;//既往病史
    Fragment fragment_see_doctor_record;//就诊记录
    Fragment fragment_medicine_record;//就药记录
    Fragment fragment_doctor_advice;//医嘱
    Fragment fragment_ill_warning;//病情报警
    Fragment fragment_data_analysis;//体检数据自动分析

    /**
     * Holds only the most recent clock thread, and onPause interrupts whichever thread this refers
     * to.
     */
    TimeThread timeThread;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthy_files);
        // bind must follow setContentView because the binder looks views up in the inflated
        // layout, and init then reads those views.
        ButterKnife.bind(this);
        init();
    }

    /**
     * initData runs on every resume, so each return to this activity rebuilds the list and adapter
     * and starts the TimeThread again; onPause ends it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // timeThread is set at this point because onResume, which runs initData, comes before
        // every onPause.
        timeThread.interrupt();
    }

    private void init() {
        // The fragments are created once, and the same instances are reused by every replace, so
        // each tab keeps its fragment object across switches.
        fragment_basic_infor = new BasicInforFragment();
        fragment_experience_data = new ExperienceDataFragment();
        fragment_illness_data = new IllnessDataFragment();
        fragment_see_doctor_record = new SeeDoctorRecordFragment();
        fragment_medicine_record = new MedicineRecordFragment();
        fragment_doctor_advice = new DoctorAdviceFragment();
        fragment_ill_warning = new ILLWarningFragment();
        fragment_data_analysis = new DataAnalysisFragment();
        fm = getSupportFragmentManager();
        // Before any user is selected, the chart starts from the score views' layout text, and
        // Float.parseFloat throws NumberFormatException if any of that text is not a number. The
        // order diet, sport, sleep, ill history, habit matches the array built on selection.
        cview.setData(new float[]{
                Float.parseFloat(text_diet.getText().toString()),
                Float.parseFloat(text_sport.getText().toString()),
                Float.parseFloat(text_sleep.getText().toString()),
                Float.parseFloat(text_ill_history.getText().toString()),
                Float.parseFloat(text_habit.getText().toString())
        });
    }

    public void initData() {
        // Each call starts a new clock thread; onPause ends it.
        timeThread = new TimeThread();
        timeThread.start();
        // Both users are hard-coded, so grid positions 0 and 1 map to users 001 and 002.
        list = new ArrayList<>();
        UserBean userBean = new UserBean();
        userBean.setBlood_type("A型");
        userBean.setName("xxx");
        userBean.setUserId("001");
        userBean.setNation("汉族");
        userBean.setBirthday("1993年1月3日");
        userBean.setAdvice("您的身体不是很健康，多注意一些！");
        userBean.setType("较差");
        // Scores are stored as strings and parsed later, so they must stay numeric text; user 002
        // gives {9, 8, 6, 4, 7} in chart order.
        userBean.setDiet_num("5");
        userBean.setHabit_num("6");
        userBean.setIll_num("3");
        userBean.setSleep_num("8");
        userBean.setSport_num("5");

        UserBean userBean1 = new UserBean();
        userBean1.setAdvice("恭喜您身体很健康，继续保持！");
        userBean1.setType("良好");
        userBean1.setNation("回族");
        userBean1.setBlood_type("O型");
        userBean1.setName("www");
        userBean1.setUserId("002");
        userBean1.setBirthday("1991年6月9日");
        userBean1.setDiet_num("9");
        userBean1.setHabit_num("7");
        userBean1.setIll_num("4");
        userBean1.setSleep_num("6");
        userBean1.setSport_num("8");

        list.add(userBean);
        list.add(userBean1);

        // Each call makes a new adapter over the new list, replacing the previous one.
        userList.setAdapter(new UserAdapter(list, this));

        // This fires when the grid's selection changes, not on a plain click.
        userList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                // i is the grid position and is used directly as the index into list.
                userName.setText(list.get(i).getName());
                text_diet.setText(list.get(i).getDiet_num());
                text_habit.setText(list.get(i).getHabit_num());
                text_sleep.setText(list.get(i).getSleep_num());
                text_sport.setText(list.get(i).getSport_num());
                nation.setText(list.get(i).getNation());
                text_ill_history.setText(list.get(i).getIll_num());
                birthday.setText(list.get(i).getBirthday());
                blood.setText(list.get(i).getBlood_type());
                text_jy.setText(list.get(i).getAdvice());
                // The values are parsed back from the views just set, not from the bean. For user
                // "001" this gives {5, 5, 8, 3, 6}.
                floats = new float[]{
                        Float.parseFloat(text_diet.getText().toString()),
                        Float.parseFloat(text_sport.getText().toString()),
                        Float.parseFloat(text_sleep.getText().toString()),
                        Float.parseFloat(text_ill_history.getText().toString()),
                        Float.parseFloat(text_habit.getText().toString())
                };
                // invalidate after setData makes the view redraw with the new values.
                cview.setData(floats);
                cview.invalidate();

                // Every selection also returns the frame to the basic-information fragment,
                // whichever tab was showing before.
                fm.beginTransaction().replace(R.id.frame, fragment_basic_infor).commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The ids include basic_infor, illness_data and userList; userList has no case in the switch,
     * so its focus changes do nothing.
     */
    @OnFocusChange({R.id.basic_infor, R.id.experience_data, R.id.illness_data, R.id.medicine_record,
            R.id.see_doctor_record, R.id.doctor_advice, R.id.ill_warning, R.id.data_analysis, R.id.userList})
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus swaps a fragment and losing focus is ignored, so when focus moves
        // between two menu views the frame ends on the fragment of the view that received focus.
        switch (v.getId()) {
            // replace drops whatever fragment R.id.frame holds and adds the chosen one, and commit
            // schedules the transaction rather than running it at once.
            case R.id.basic_infor:
                if (hasFocus)
                    fm.beginTransaction().replace(R.id.frame, fragment_basic_infor).commit();
                break;
            case R.id.experience_data:
                if (hasFocus)
                    fm.beginTransaction().replace(R.id.frame, fragment_experience_data).commit();
                break;
            case R.id.illness_data:
                if (hasFocus)
                    fm.beginTransaction().replace(R.id.frame, fragment_illness_data).commit();
                break;
            case R.id.see_doctor_record:
                if (hasFocus)
                    fm.beginTransaction().replace(R.id.frame, fragment_see_doctor_record).commit();
                break;
            case R.id.medicine_record:
                if (hasFocus)
                    fm.beginTransaction().replace(R.id.frame, fragment_medicine_record).commit();
                break;
            case R.id.doctor_advice:
                if (hasFocus)
                    fm.beginTransaction().replace(R.id.frame, fragment_doctor_advice).commit();
                break;
            case R.id.ill_warning:
                if (hasFocus)
                    fm.beginTransaction().replace(R.id.frame, fragment_ill_warning).commit();
                break;
            case R.id.data_analysis:
                if (hasFocus)
                    fm.beginTransaction().replace(R.id.frame, fragment_data_analysis).commit();
                break;


        }
    }


    //系统时间
    class TimeThread extends Thread {
        /**
         * Because the thread sleeps before sending, time_show keeps its layout text for about a
         * second after the thread starts.
         */
        @Override
        public void run() {
            // An interrupt ends the loop.
            do {
                // An interrupt during sleep throws at once, and one that arrives during
                // sendMessage sets the flag so the next sleep throws; either way the thread ends
                // within one pass.
                try {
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
     * Created in a field initializer on the main thread with no Looper given, so it binds to the
     * main looper and handleMessage may update views.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1, the value the clock thread sends, updates the clock.
            switch (msg.what) {
                case 1:
                    long sysTime = System.currentTimeMillis();
                    // hh:mm a gives a 12-hour clock with an AM/PM marker, so 14:05 shows as 02:05
                    // PM in an English locale.
                    CharSequence sysTimeStr = DateFormat.format("hh:mm a", sysTime);
                    time_show.setText(sysTimeStr); //更新时间
                    break;
                default:
                    break;
            }
        }
    };
}
