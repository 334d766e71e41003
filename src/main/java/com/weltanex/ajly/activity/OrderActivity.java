/*
 * Shows the user's orders in a horizontal list, lets the user cancel an accepted order, and keeps
 * a clock ticking in the title bar. Every onStart shows a loading dialog and calls initOrder. On
 * success, initOrder builds the list and its click handler; on a result of "0" or a
 * session-expired message, it calls loginAgain, which logs in again with stored credentials and
 * then calls initOrder. Clicking an accepted order stores its id in orderid and opens a confirm
 * dialog whose confirm button calls cancel, which reruns onStart on success. TimeThread posts to
 * mHandler every second so the clock updates on the main thread, and onDestroy interrupts it.
 */
package com.weltanex.ajly.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.weltanex.ajly.R;
import com.weltanex.ajly.adapter.OrderAdapter;
import com.weltanex.ajly.base.JsonUrl;
import com.weltanex.ajly.entity.OrderBean;
import com.weltanex.ajly.utils.DesUtil;
import com.weltanex.ajly.utils.UserInfo;
import com.weltanex.ajly.widget.ItemDivider;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Random;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderActivity extends FragmentActivity {

    @Bind(R.id.name_title_show)
    TextView name_title;

    @Bind(R.id.time_title_show)
    TextView time_title;

    @Bind(R.id.recycle_order)
    RecyclerView recyclerView;

    @Bind(R.id.text_order)
    TextView text_order;

    /**
     * Replaced with a new dialog on each onStart and dismissed from initOrder's callbacks.
     */
    ProgressDialog dialog;
    TimeThread timeThread;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // Runs after setContentView so the views exist, and before init, which writes to
        // name_title.
        ButterKnife.bind(this);

        init();
    }



    private void init() {
        name_title.setText("订单详情");
        name_title.setTextSize(20);

        timeThread = new TimeThread();
        timeThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupting breaks TimeThread out of its loop; without it the thread would keep posting
        // clock messages after the activity is destroyed.
        timeThread.interrupt();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible and is also called directly by
        // cancel(), so every reload gets a fresh loading dialog before the request.
        dialog = new ProgressDialog(this,R.style.loading_dialog);
        dialog.show();

        initOrder();
    }

    private void loginAgain() {

        String user = UserInfo.getUser(OrderActivity.this);
        String pwd = UserInfo.getPwd(OrderActivity.this);
        Log.i("ss",user+"=========================");

        Random rd = new Random();
        // r lies in 0–999, e.g. 427; it feeds the key derivation, and the same value is sent as
        // the string "427" in rd.
        int r=rd.nextInt(1000);
        byte[] keys = DesUtil.makeSessionKey(user, pwd,r+"");
        try {
            // Only the encrypted password goes out as pwd; the user name is sent as logname
            // unchanged, with op fixed at "2".
            String newPwd = DesUtil.encryptStr(pwd, keys);
            OkHttpUtils.post().url(JsonUrl.URL_LOGIN)
                    .addParams("op","2")
                    .addParams("logname",user)
                    .addParams("pwd",newPwd)
                    .addParams("rd",r+"")
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // A network failure here is only logged; initOrder is not called again and the
                    // user sees no message.
                    Log.i("ss","===================="+"sss"+"==="+e);
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.i("ss", "sssssssss" + "=====================" + "ssssss" + response);
                    // If the response is null, cannot be parsed, or has a result other than "0",
                    // control falls through to initOrder below, so the orders are requested again.
                    if (response!=null){
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getString("result").equals("0")){
                                //登录失败
                                Toast toast =Toast.makeText(OrderActivity.this, "对不起，服务器异常，请稍后进行查看", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER,0,0);
                                toast.show();
                                //不再重新获取订单，否则会不停地重新登录
                                return;

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    //重新获取订单
                    initOrder();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 查看 里面的 订单信息
     */
    private void initOrder() {

        // Asks for page 1 with up to 100 orders; the JSON text is appended directly to URL_ORDER
        // rather than sent as separate parameters.
        String params ="{\"showpage\":\"1\",\"pagenum\":\"100\",\"source\":\"36\"}";

        //记录传递的参数值
        Log.i("ss","==========================="+"weisha  meishuju "+params+"======================");

        OkHttpUtils.get()
                .url(JsonUrl.URL_ORDER + params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.i("ss","======================="+e);
                // On a network error the dialog closes and a toast appears; nothing is retried.
                dialog.dismiss();
                Toast.makeText(OrderActivity.this, "网络开小差了", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.d("---res", response);
                    // The dialog is dismissed before parsing, so it closes even when the response
                    // then leads to loginAgain or fails to parse; a null response leaves it
                    // showing.
                    dialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Either a result of "0" or this exact message text triggers a re-login.
                        // getString throws if the result or msg key is missing, which ends in the
                        // catch below with nothing shown.
                        if (jsonObject.getString("result").equals("0") || jsonObject.getString("msg").equals("登录失效，请重新登录校验!")) {
                            //重新登录
                            loginAgain();
                        } else { //说明 密码什么的都没问题 那么直接获取到 订单信息
                            //初始化 recycleview适配器
                            final OrderBean bean = new Gson().fromJson(response, OrderBean.class);

                            // The layout manager and adapter are set again on every successful
                            // load, replacing the previous ones.
                            LinearLayoutManager manager = new LinearLayoutManager(OrderActivity.this,LinearLayoutManager.HORIZONTAL,false);
                            recyclerView.setLayoutManager(manager);
                            OrderAdapter adapter = new OrderAdapter(OrderActivity.this,bean);
                            recyclerView.setAdapter(adapter);
                            // Adds a divider of width 20 in the transparent color between items.
                            recyclerView.addItemDecoration(new ItemDivider().setDividerWith(20).
                                    setDividerColor(ContextCompat.getColor(OrderActivity.this,R.color.transparent)));

                            adapter.setListener(new OrderAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View itemView, int position) {

                                    // The position indexes bean.getList(), the list handed to
                                    // OrderAdapter. The id goes into the field because cancel()
                                    // reads it later, after the user confirms.
                                    orderid = bean.getList().get(position).getOrderid();

                                    // Only "已受理" orders offer cancellation and only "已取消" orders
                                    // go to details; a click on any other state does nothing.
                                    if (bean.getList().get(position).getState().equals("已受理")){
                                        showCancelDialog();

                                    }else if (bean.getList().get(position).getState().equals("已取消")){
                                        showDetails(bean.getList().get(position).getOrderid());
                                    }
                                }
                            });


                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Set by the latest item click and read by cancel(); null until an item is clicked.
     */
    String orderid;
    /**
     * 展示 是否要取消订单 的dialog
     */
    private void showCancelDialog() {
        // A new dialog is inflated from cancle_dialog on each click, with one button that confirms
        // and one that just closes.
        final Dialog cancelDialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.cancle_dialog, null);
        cancelDialog.setContentView(view);

        TextView ensure_dialog = (TextView) view.findViewById(R.id.ensure_dialog);
        TextView cancel_dialog = (TextView) view.findViewById(R.id.cancel_dialog);

        ensure_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定取消订单
                cancel();

                // Dismissed right after cancel() starts its request, so the dialog closes without
                // waiting for the server.
                cancelDialog.dismiss();
            }
        });

        cancel_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不进行操作
                cancelDialog.dismiss();

            }
        });

        cancelDialog.show();
    }

    /**
     * 订单详情
     */
    private void showDetails(String orderid) {
        Toast.makeText(this, "展示 详情的页面", Toast.LENGTH_SHORT).show();
    }

    /**
     * 取消订单
     */
    private void cancel() {

        // Built by string concatenation; e.g. orderid "A12" gives {"orderid":"A12","source":"36"},
        // which is then appended to URL_ORDER_CANCEL.
        String params = "{\"orderid\":\""+orderid+"\",\"source\":\"36\"}";
        //记录传递过来的 一些信息
        Log.i("ss",orderid);
        Log.i("ss",params+"+++++++++++++++++++++++++++++++");
        OkHttpUtils.get()
                .url(JsonUrl.URL_ORDER_CANCEL + params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(OrderActivity.this, "网络开小差了", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.i("ss",response);

                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Only result "1" counts as success; calling onStart shows the loading
                        // dialog again and refetches the list.
                        if (jsonObject.getString("result").equals("1")){
                            //取消订单成功 重新加载订单
                            onStart();
                        }else {
                            // Any other result shows the server's msg text as a toast.
                            Toast.makeText(OrderActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 监听 返回键
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // The back key starts MainActivity, and the super call still receives the event, so the
        // default back handling runs as well.
        if (keyCode ==KeyEvent.KEYCODE_BACK){

            //直接跳转到主页面
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }

        return super.onKeyUp(keyCode, event);
    }


    /**
     * Created on the main thread with the activity, so its messages run there and may touch views;
     * only what == 1 is handled.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    long sysTime = System.currentTimeMillis();
                    // "hh:mm a" gives a 12-hour time, e.g. 15:07 shows as 03:07 followed by the
                    // locale's afternoon marker.
                    CharSequence sysTimeStr = DateFormat.format("hh:mm a", sysTime);
                    time_title.setText(sysTimeStr);//更新时间
                    break;
            }

        }
    };

    /**
     * Loops until interrupted: it sleeps one second, then posts a what = 1 message to mHandler. An
     * interrupt that arrives outside sleep keeps the flag set, so the next sleep throws at once
     * and run returns.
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
            }while(true);//这样就保证了一直在后台更新时间。

        }
    }

}
