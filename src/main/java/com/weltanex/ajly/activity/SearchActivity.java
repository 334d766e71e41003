/*
 * Searches doctors by name or by illness and shows the matches in a horizontal row; tapping a
 * doctor who has numbers left opens registration. Each search, whether from a button or a history
 * row, first records the query in the SharedPreferences file "history": the query list goes under
 * key "history" as Gson JSON, newest first, and the search kind goes under KIND + query. It then
 * sends a GET to the address in the url field, with the query as "key". The url field is state
 * shared by several methods: onClick or a history tap sets it, search reads it, and saveHistory
 * stores it.
 */
package com.weltanex.ajly.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weltanex.ajly.R;
import com.weltanex.ajly.adapter.HistoryAdapter;
import com.weltanex.ajly.adapter.SearchRecycleAdapter;
import com.weltanex.ajly.base.JsonUrl;
import com.weltanex.ajly.entity.SpecialListBean;
import com.weltanex.ajly.utils.ManageHospitalInfo;
import com.weltanex.ajly.widget.ItemDivider;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索: doctors by name or by illness, with the last ten queries kept as history.
 */
public class SearchActivity extends Activity implements View.OnClickListener {
    /**
     * Cap on stored queries; saveHistory drops the oldest ones beyond it, together with their kind
     * entries.
     */
    private static final int HISTORY_SIZE = 10;
    /**
     * Prefix of the preference key that holds a query's search kind; for example, the kind of
     * query "x" is stored under "kind:x".
     */
    private static final String KIND = "kind:";
    EditText edit_search;
    RecyclerView recycle_history;
    RecyclerView recycle_search;
    List<String> history;
    HistoryAdapter historyAdapter;
    /**
     * The kind of the last search, by doctor name or by illness; it is saved with the query as
     * KIND + query, and a history row searches again by the kind saved with it.
     */
    String url = JsonUrl.URL_DOCNAME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        edit_search = (EditText) findViewById(R.id.edit_search);
        recycle_history = (RecyclerView) findViewById(R.id.recycle_history);
        recycle_search = (RecyclerView) findViewById(R.id.recycle_search);
        findViewById(R.id.search_doc).setOnClickListener(this);
        findViewById(R.id.search_ill).setOnClickListener(this);
        recycle_search.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycle_search.addItemDecoration(new ItemDivider()
                .setDividerColor(ContextCompat.getColor(this, R.color.transparent))
                .setDividerWith(50));
        // Must run after the view lookups, because it sets an adapter on recycle_history and its
        // click handler writes to edit_search.
        initHistory();
    }

    private void initHistory() {
        // Returns null on first run, when nothing has been saved yet, and that leads to an empty
        // list.
        String saved = getSharedPreferences("history", Context.MODE_PRIVATE).getString("history", null);
        // The anonymous TypeToken subclass carries the generic type List<String>, so Gson builds a
        // list of strings.
        history = saved == null ? new ArrayList<String>()
                : new Gson().<List<String>>fromJson(saved, new TypeToken<List<String>>() {
        }.getType());
        historyAdapter = new HistoryAdapter(this, new HistoryAdapter.onClickListener() {
            @Override
            public void onClick(View view, int position) {
                String query = history.get(position);
                // Restores the kind saved with this query; if none was saved, the current url is
                // kept.
                url = getSharedPreferences("history", Context.MODE_PRIVATE).getString(KIND + query, url);
                edit_search.setText(query);
                // search saves the history again, so the tapped query moves to the front.
                search(query);
            }
        }, history);
        recycle_history.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycle_history.setAdapter(historyAdapter);
    }

    private void saveHistory(String query) {
        // Removing the query first keeps each query once: repeating a query moves it to the front
        // instead of adding a duplicate.
        history.remove(query);
        history.add(0, query);
        SharedPreferences.Editor editor = getSharedPreferences("history", Context.MODE_PRIVATE).edit();
        // Trims from the tail. For example, with 10 stored queries and a new one, the list reaches
        // 11; the eleventh is removed and its KIND key is deleted in the same edit.
        while (history.size() > HISTORY_SIZE) {
            editor.remove(KIND + history.remove(history.size() - 1));
        }
        editor.putString("history", new Gson().toJson(history));
        // Records the kind used now, so repeating a query with the other button overwrites the
        // saved kind.
        editor.putString(KIND + query, url);
        // commit writes all queued edits at once and synchronously, before the list is redrawn.
        editor.commit();
        // The adapter was given this same list object, so a refresh shows the new order.
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Any id other than search_ill means a name search; the kind is set before the input is
        // checked.
        url = v.getId() == R.id.search_ill ? JsonUrl.URL_SEARCH_ILL : JsonUrl.URL_DOCNAME;
        // Trimmed, so input of only spaces counts as empty and stored queries carry no surrounding
        // spaces.
        String query = edit_search.getText().toString().trim();
        if (TextUtils.isEmpty(query)) {
            Toast.makeText(this, "请输入医生姓名或疾病", Toast.LENGTH_SHORT).show();
        } else {
            search(query);
        }
    }

    private void search(String query) {
        // History is saved before the request, so a query is recorded even when the network call
        // fails.
        saveHistory(query);
        OkHttpUtils.get()
                .url(url)
                .addParams("key", query)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(SearchActivity.this, "网络开小差了", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject o = new JSONObject(response);
                            // A result of "0" shows the server's msg and clears any earlier
                            // results; any other value is parsed as a doctor list.
                            if (o.getString("result").equals("0")) {
                                Toast.makeText(SearchActivity.this, o.getString("msg"), Toast.LENGTH_SHORT).show();
                                recycle_search.setAdapter(null);
                            } else {
                                // The body is parsed twice: once as a JSONObject to read result,
                                // and again by Gson into SpecialListBean.
                                showDoctors(new Gson().fromJson(response, SpecialListBean.class).getList());
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON, or that lacks result or msg, ends here and
                            // leaves the current results on screen.
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void showDoctors(final List<SpecialListBean.list> list) {
        SearchRecycleAdapter adapter = new SearchRecycleAdapter(this, list);
        adapter.setListener(new SearchRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only doctors flagged by ishashao go on to registration; the others only get a
                // toast.
                if (list.get(position).ishashao()) {
                    // The chosen doctor id is stored through ManageHospitalInfo before
                    // RegisterActivity starts, and flag 3 is passed as an extra.
                    ManageHospitalInfo.SaveDoc(SearchActivity.this, list.get(position).getDoctorid());
                    Intent intent = new Intent(SearchActivity.this, RegisterActivity.class);
                    intent.putExtra("flag", 3);
                    startActivity(intent);
                } else {
                    Toast.makeText(SearchActivity.this, "该专家 暂时无号 请重新选择", Toast.LENGTH_SHORT).show();
                }
            }
        });
        recycle_search.setAdapter(adapter);
    }
}
