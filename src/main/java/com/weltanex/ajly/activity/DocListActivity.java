/*
 * Searches doctors by the text in the "ill" extra and lists them in a horizontal RecyclerView.
 * onCreate binds the view and calls search, which shows the dialog and posts the name. A result of
 * "0" shows the server's msg and closes the screen; any other reply is parsed into SpecialListBean
 * and displayed. Tapping a doctor whose ishashao() is true passes its doctor id to
 * ManageHospitalInfo.SaveDoc and opens RegisterActivity with flag 3; otherwise a toast is shown.
 */
package com.weltanex.ajly.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.weltanex.ajly.R;
import com.weltanex.ajly.adapter.SearchRecycleAdapter;
import com.weltanex.ajly.base.JsonUrl;
import com.weltanex.ajly.entity.SpecialListBean;
import com.weltanex.ajly.utils.ManageHospitalInfo;
import com.weltanex.ajly.widget.ItemDivider;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class DocListActivity extends Activity {
    @Bind(R.id.recycle_search)
    RecyclerView recycle_search;
    ProgressDialog dialog;
    SearchRecycleAdapter adapter;
    /**
     * Starts empty and is replaced by the parsed list in onResponse; the click listener reads this
     * field, so its positions index the same list the adapter was given.
     */
    List<SpecialListBean.list> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_list);
        ButterKnife.bind(this);
        // Created here but shown only by search, each time search runs.
        dialog = new ProgressDialog(this, R.style.loading_dialog);
        search(getIntent().getStringExtra("ill"));
    }

    public void search(String name) {
        dialog.show();
        // The request carries the raw name as "key".
        OkHttpUtils.post()
                .url(JsonUrl.URL_SEARCH)
                .addParams("op", "u")
                .addParams("key", name)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dialog.dismiss();
                        Toast.makeText(DocListActivity.this, "网络开小差了", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The dialog closes as soon as any non-null reply arrives, before parsing,
                        // so a parse failure below leaves no dialog open.
                        if (response != null) {
                            dialog.dismiss();
                            Log.i("ss", response);
                            try {
                                // Logs the reply prefixed by the current time in milliseconds
                                // since the epoch.
                                Log.i("ss",new Date().getTime()  + response);
                                JSONObject o = new JSONObject(response);
                                if (o.getString("result").equals("0")) {
                                    Toast.makeText(getApplicationContext(), o.getString("msg"),Toast.LENGTH_LONG).show();
                                    finish();
                                } else {
                                    SpecialListBean bean = new Gson().fromJson(response, SpecialListBean.class);
                                    list = bean.getList();
                                    Log.i("ss", list.size() + "erhao++++++++++++++");
                                    adapter = new SearchRecycleAdapter(DocListActivity.this, list);
                                    // Items run left to right; an ItemDivider in the transparent
                                    // colour with width 50 is added after the adapter is set.
                                    recycle_search.setLayoutManager(new LinearLayoutManager(DocListActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                    recycle_search.setAdapter(adapter);
                                    recycle_search.addItemDecoration(new ItemDivider()
                                            .setDividerColor(ContextCompat.getColor(DocListActivity.this, R.color.transparent))
                                            .setDividerWith(50));
                                    // The listener goes on the new adapter created just above;
                                    // ishashao() true leads to booking, and false to a toast
                                    // asking for another choice.
                                    adapter.setListener(new SearchRecycleAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            if (list.get(position).ishashao()) {
                                                ManageHospitalInfo.SaveDoc(DocListActivity.this, list.get(position).getDoctorid());
                                                Intent intent = new Intent(DocListActivity.this, RegisterActivity.class);
                                                intent.putExtra("flag", 3);
                                                startActivity(intent);
                                            } else {
                                                Toast.makeText(DocListActivity.this, "该专家 暂时无号 请重新选择", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                                }
                            }
                                catch (JSONException e)
                                {
                                    // Reached when the reply is not JSON, lacks result, or lacks
                                    // msg when result is "0"; the screen stays open with no
                                    // adapter set.
                                    Toast.makeText(DocListActivity.this,"真的没数据",Toast.LENGTH_SHORT).show();
                                }
                        }
                    }
                });
    }
}
