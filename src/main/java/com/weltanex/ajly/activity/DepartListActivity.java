/*
 * Shows the hospital departments that match the name passed in the "depart" extra, and the doctors
 * of whichever department is selected. onCreate binds the views and shows a loading dialog, then
 * init posts the search; on success the departments fill list_left. Selecting a department calls
 * initDoc, which fetches that department's doctors into list_right. Choosing a doctor whose
 * ishashao() is true passes the doctor id to ManageHospitalInfo.SaveDoc and opens RegisterActivity
 * with flag 3; otherwise a toast is shown.
 */
package com.weltanex.ajly.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.weltanex.ajly.R;
import com.weltanex.ajly.adapter.DepartListAdapter;
import com.weltanex.ajly.adapter.SpecialListAdapter;
import com.weltanex.ajly.base.JsonUrl;
import com.weltanex.ajly.entity.DepartBean;
import com.weltanex.ajly.entity.SpecialListBean;
import com.weltanex.ajly.utils.ManageHospitalInfo;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class DepartListActivity extends Activity {
    @Bind(R.id.listView_direct_register)
    ListView list_left;
    @Bind(R.id.recycle_frag_direct_register)
    ListView list_right;
    /**
     * Loading indicator shared by onCreate and the init callbacks; initDoc never shows or
     * dismisses it.
     */
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_depart_list);
        ButterKnife.bind(this);
        dialog = new ProgressDialog(this, R.style.loading_dialog);
        // Every reply and every failed request dismisses the dialog.
        dialog.show();
        init();
    }

    private void init() {
        Intent in = getIntent();
        Log.i("ss", in.getStringExtra("depart"));
        // The key is JSON text built by concatenation: hospitalid and deptid are empty, deptname
        // is the extra, with showpage 1 and pagenum 50.
        String key = "{\"type\":\"info\",\"hospitalid\":\"\",\"deptid\":\"\",\"deptname\":\"" + in.getStringExtra("depart") + "\",\"showpage\":\"1\",\"pagenum\":\"50\"}";
        // Posted as form parameters op=5 and key to health/cmindex.gl under JsonUrl.IP.
        OkHttpUtils.post()
                .url(JsonUrl.IP + "health/cmindex.gl")
                .addParams("op", "5")
                .addParams("key", key)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dialog.dismiss();
                        Toast.makeText(DepartListActivity.this, "网络开小差了", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("ss", response);
                        if (response != null) {
                            try {
                                // The JSONObject parse only serves to read the result field; when
                                // result is not "0", Gson parses the same reply again into
                                // DepartBean.
                                JSONObject object = new JSONObject(response);
                                // A result of "0" means failure: its msg is shown and the screen
                                // closes.
                                if (object.getString("result").equals("0")) {
                                    Toast.makeText(DepartListActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                    finish();
                                } else {
                                    dialog.dismiss();
                                    // details and adapter are final because the selection listener
                                    // below reads both each time a row is selected.
                                    final DepartBean details = new Gson().fromJson(response, DepartBean.class);
                                    final DepartListAdapter adapter = new DepartListAdapter(DepartListActivity.this, details);
                                    list_left.setAdapter(adapter);
                                    // Selection, not click, drives the right list: the selected
                                    // position is flagged in the adapter, the rows are redrawn,
                                    // and that row's deptid is passed to initDoc. Positions index
                                    // details.getList(), so the adapter must show rows in that
                                    // order.
                                    list_left.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            adapter.setFlag(position);
                                            adapter.notifyDataSetChanged();
                                            initDoc(details.getList().get(position).getDeptid());
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });
                                    list_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                        }
                                    });
                                }
                            } catch (JSONException e) {
                                // A reply that is not valid JSON, lacks result, or lacks msg when
                                // result is "0" lands here; the trace is printed, the dialog
                                // closes, and the screen stays open with no adapter on list_left.
                                e.printStackTrace();
                                dialog.dismiss();
                            }
                        }
                    }
                });

    }

    /**
     * Fetches one department's doctors by GET, appending the JSON key directly to
     * JsonUrl.URL_SPECIALISTS, with the other ids left empty, showpage 1 and pagenum 100. Each
     * reply builds a fresh adapter and replaces list_right's listeners, so the reply that arrives
     * last decides what list_right shows.
     */
    private void initDoc(String departId) {
        String key = "{\"type\":\"info\",\"areaid\":\"\",\"deptid\":\"" + departId + "\",\"doctorid\":\"\",\"doctorname\":\"\",\"shanc\":\"\",\"valistate\":\"\",\"showpage\":\"1\",\"pagenum\":\"100\"}";
        OkHttpUtils.get()
                .url(JsonUrl.URL_SPECIALISTS + key)
                .build()
                .execute(new StringCallback() {
                    // A failed request is dropped here, and list_right keeps whatever it showed
                    // before.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            // Unlike init, this reply goes to Gson without any check of its result
                            // field.
                            final SpecialListBean details = new Gson().fromJson(response, SpecialListBean.class);
                            final SpecialListAdapter adapter = new SpecialListAdapter(details, DepartListActivity.this);
                            list_right.setAdapter(adapter);
                            list_right.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Selection only moves the highlight flag; opening a doctor
                                    // happens on click.
                                    adapter.setFlag(position);
                                    adapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            list_right.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                    // When ishashao() is true, the doctor id goes to
                                    // ManageHospitalInfo.SaveDoc before RegisterActivity starts
                                    // with extra flag 3; otherwise a toast asks the user to pick
                                    // another doctor.
                                    if (details.getList().get(position).ishashao()) {
                                        ManageHospitalInfo.SaveDoc(DepartListActivity.this, details.getList().get(position).getDoctorid());
                                        Intent intent = new Intent(DepartListActivity.this, RegisterActivity.class);
                                        intent.putExtra("flag", 3);
                                        startActivity(intent);
                                    } else {
                                        Toast.makeText(DepartListActivity.this, "该专家暂无号，请查看其他专家", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    }
                });
    }
}
