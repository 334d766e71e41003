/*
 * Shows a message box with three tab labels: system, comment and private letter messages. When a
 * label gains focus, the handler sets the title and the colour of the bar view, then requests one
 * page of that kind of message over HTTP and shows the parsed list through the matching adapter.
 * onCreate binds the views, registers this activity as focus listener on the three labels, and
 * then raises page from 0 to 1. All three callbacks write the shared sysmessageList field and
 * replace the adapter of the same ListView, so whichever response arrives last decides what the
 * list shows. Failed requests are ignored.
 */
package com.weltanex.ajly.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.weltanex.ajly.R;
import com.weltanex.ajly.adapter.CommentMsgAdapter;
import com.weltanex.ajly.adapter.PrivateLetterAdapter;
import com.weltanex.ajly.adapter.SystemMsgAdapter;
import com.weltanex.ajly.entity.MessageBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 消息盒子
 * */
public class MessageBoxActivity extends AppCompatActivity implements View.OnFocusChangeListener {
    /**
     * These fields are set by ButterKnife.bind in onCreate and are null before that call.
     */
    @Bind(R.id.message_list)
    ListView message_list;
    @Bind(R.id.system_message)
    TextView system_message;
    @Bind(R.id.comment_message)
    TextView comment_message;
    @Bind(R.id.private_letter)
    TextView private_letter;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.title)
    TextView title;
    /**
     * This is appended to every request URL. It starts at 0 and initData raises it to 1 once;
     * nothing here changes it after that.
     */
    int page;
    /**
     * Holds the last parsed list from whichever tab answered most recently. All three kinds share
     * it.
     */
    List<MessageBean> sysmessageList;
    SystemMsgAdapter systemMsgAdapter;
    PrivateLetterAdapter privateLetterAdapter;
    CommentMsgAdapter commentMsgAdapter;
    /**
     * Acts only on what == 1, where it formats the current time as "hh:mm a". Any other message
     * code falls through and does nothing.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    long sysTime = System.currentTimeMillis();
                    DateFormat.format("hh:mm a", sysTime);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_box);
        // Must run before init(), which attaches listeners to the bound labels; those fields are
        // still null until this call.
        ButterKnife.bind(this);
        init();
        initData();
    }

    /**
     * Focus changes on these three labels reach onFocusChange. Focus on any other view never
     * reaches it.
     */
    public void init() {
        system_message.setOnFocusChangeListener(this);
        comment_message.setOnFocusChangeListener(this);
        private_letter.setOnFocusChangeListener(this);
    }

    /**
     * Called once from onCreate, so page becomes 1 and each request URL ends in "p=1".
     */
    private void initData() {
        page += 1;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Each case acts only when its label gains focus. Losing focus changes nothing, so the
        // title and bar colour stay as the last focused label set them.
        switch (v.getId()) {
            case R.id.system_message:
                if (hasFocus) {
                    title.setText("系统消息");
                    view.setBackgroundColor(Color.parseColor("#CED81E"));
                    // Example: with page 1, the request is this string followed by "1". The lm
                    // value differs per tab: 10 here, 4 for comments and 3 for private letters.
                    String url = "http://portal.example/exindex.gl?lm=10&p=";
                    OkHttpUtils.get()
                            .url(url + page)
                            .build()
                            .execute(new StringCallback() {
                                // The error is dropped, and the list keeps whatever adapter it had
                                // before.
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    if (response != null) {
                                        // The body is expected to be a JSON array of MessageBean;
                                        // any other body (an error page, an object) leaves the
                                        // list as it is, as a failed request does.
                                        try {
                                            sysmessageList = new Gson().fromJson(response, new TypeToken<List<MessageBean>>() {
                                            }.getType());
                                            // A fresh adapter is built for each response, so the
                                            // list's contents are replaced, not appended to.
                                            systemMsgAdapter = new SystemMsgAdapter(sysmessageList, MessageBoxActivity.this);
                                            message_list.setAdapter(systemMsgAdapter);
                                        } catch (JsonSyntaxException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                }
                break;
            // Same flow as the system tab, but with its own title, colour and lm value, and with
            // CommentMsgAdapter.
            case R.id.comment_message:
                if (hasFocus) {
                    title.setText("评论消息");
                    view.setBackgroundColor(Color.parseColor("#D92DBF"));
                    String url = "http://portal.example/exindex.gl?lm=4&p=";
                    OkHttpUtils.get()
                            .url(url + page)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    if (response != null) {
                                        try {
                                            sysmessageList = new Gson().fromJson(response, new TypeToken<List<MessageBean>>() {
                                            }.getType());
                                            commentMsgAdapter = new CommentMsgAdapter(sysmessageList, MessageBoxActivity.this);
                                            message_list.setAdapter(commentMsgAdapter);
                                        } catch (JsonSyntaxException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });

                }
                break;
            // Same flow again, with PrivateLetterAdapter. Here the URL is built before the colour
            // is set, which changes nothing, since neither step reads the other.
            case R.id.private_letter:
                if (hasFocus) {
                    title.setText("私信消息");
                    String  url = "http://portal.example/exindex.gl?lm=3&p=";
                    view.setBackgroundColor(Color.parseColor("#02D4AD"));
                    OkHttpUtils.get()
                            .url(url+page)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    if (response!=null) {
                                        try {
                                            sysmessageList = new Gson().fromJson(response, new TypeToken<List<MessageBean>>() {
                                            }.getType());
                                            privateLetterAdapter = new PrivateLetterAdapter(sysmessageList, MessageBoxActivity.this);
                                            message_list.setAdapter(privateLetterAdapter);
                                        } catch (JsonSyntaxException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                }
                break;
        }
    }

}
