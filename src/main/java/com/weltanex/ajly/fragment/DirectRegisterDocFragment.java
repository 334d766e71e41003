/*
 * Shows one doctor's profile and schedule and books an appointment for a chosen patient. onStart
 * calls init, which fetches the doctor record, fills the header views and then chains initPb to
 * fetch the schedule; selecting a schedule row stores its id in pbId and fills time, date and
 * price. Tapping choic runs queryFile, whose reply opens a popup of patients that sets yh_id and
 * human_doc_jz. Tapping gh_doc_jz runs register, which encrypts yh_id with a key derived from a
 * random nonce, sends it with pbId and reports the reply through showDialog. Each onResponse
 * handler skips its work when getView() is null.
 */
package com.weltanex.ajly.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.weltanex.ajly.R;
import com.weltanex.ajly.activity.LoginActivity;
import com.weltanex.ajly.activity.OrderActivity;
import com.weltanex.ajly.adapter.SchedulingAdapter;
import com.weltanex.ajly.base.JsonUrl;
import com.weltanex.ajly.entity.SchedulingBean;
import com.weltanex.ajly.entity.SpecialListBean;
import com.weltanex.ajly.entity.ViceFile;
import com.weltanex.ajly.utils.CircleTransform;
import com.weltanex.ajly.utils.DesUtil;
import com.weltanex.ajly.utils.ManageHospitalInfo;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.security.SecureRandom;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述  :直接挂号  -  医生   界面
 */

public class DirectRegisterDocFragment extends Fragment {


    /**
     * These annotated views are set by ButterKnife.bind in onCreateView and nulled by
     * ButterKnife.unbind in onDestroyView, so they are usable only between those two calls.
     */
    @Bind(R.id.img_doc)//              医生 头像
            ImageView img_doc;
    @Bind(R.id.name_doc)//              医生 姓名
            TextView name_doc;
    @Bind(R.id.zc_doc)//              医生 职称
            TextView zc_doc;
    @Bind(R.id.goodAt_doc)//              医生 擅长
            TextView goodAt_doc;
    @Bind(R.id.num_doc)//              医生 累计
            TextView num_doc;
    @Bind(R.id.listView_doc)//              医生 排班
            ListView listView_doc;
    @Bind(R.id.human_doc_jz)//              就诊人
            TextView human_doc_jz;
    /**
     * Tapping this opens the patient popup, and its measured width also sets that popup's width.
     */
    @Bind(R.id.choic)
    LinearLayout choic;
    @Bind(R.id.price_doc_jz)//              价格
            TextView price_doc_jz;
    @Bind(R.id.time_doc_jz)//              就诊时间
            TextView time_doc_jz;
    @Bind(R.id.date_doc_jz)//              日期
            TextView date_doc_jz;
    @Bind(R.id.doc_doc_jz)//              医生
            TextView doc_doc_jz;
    @Bind(R.id.depart_doc_jz)//              科室
            TextView depart_doc_jz;
    @Bind(R.id.hos_doc_jz)//              院区
            TextView hos_doc_jz;
    /**
     * The inflated root; register's onError also takes its Context from it.
     */
    View view;
    TextView collect_doctor;//收藏医生
    /**
     * Null until a schedule row is selected; register puts its current value into schemaid as it
     * stands.
     */
    String pbId;//排班ID
    /**
     * Set only by a popup item click: "0" for the 本人 entry, otherwise the userid of the chosen
     * secondary record.
     */
    String yh_id;//用户ID
    private byte[] key;
    /**
     * The latest schedule reply; the selection listener reads its rows by position.
     */
    SchedulingBean bean;

    /**
     * The last successful secondary-record reply from queryFile.
     */
    ViceFile file;
    String flag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_direct_register_doc, container, false);
        // Must run before init touches any bound view; init is reached from onStart, which follows
        // this method.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the doctor record and schedule are fetched again each time the
        // fragment becomes visible, for example on return from OrderActivity or LoginActivity.
        init();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The schedule list reacts through onItemSelected, which follows the selected row as key
        // focus moves, so the list takes focus again on each resume.
        listView_doc.requestFocus();

    }

    //初始化数据
    private void init() {

        // The query is a JSON object concatenated straight onto URL_SPECIALISTS; only doctorid is
        // filled in from ManageHospitalInfo.getDoc, with showpage 1 and pagenum 100 fixed.
        String key = "{\"type\":\"info\",\"areaid\":\"\",\"deptid\":\"\"" + ",\"doctorid\":\"" + ManageHospitalInfo.getDoc(getActivity()) + "\",\"doctorname\":\"\",\"shanc\":\"\",\"valistate\":\"\"" + ",\"showpage\":\"1\",\"pagenum\":\"100\"" + "}";

        OkHttpUtils
                .get()
                .url(JsonUrl.URL_SPECIALISTS + key)
                .build()
                .execute(new StringCallback() {
                    // A failed request leaves the header as laid out, and the schedule is never
                    // requested because initPb is only reached from onResponse.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        //解析json; a reply after the user has left finds the views unbound
                        if (response != null && getView() != null) {
                            // The record is parsed into a SpecialListBean and only the first entry
                            // of its list is shown, since the request names a single doctorid.
                            SpecialListBean bean = new Gson().fromJson(response, SpecialListBean.class);


                            SpecialListBean.list list = bean.getList().get(0);
                            //加载图片
                            if (!TextUtils.isEmpty(bean.getList().get(0).getImage())) {
                                // The image path is joined onto JsonUrl.IMGIP and cropped to a
                                // circle; with an empty path the layout's own image stays.
                                Picasso.with(getActivity()).load(JsonUrl.IMGIP + bean.getList().get(0).getImage()).transform(new CircleTransform()).into(img_doc);
                            }
                            //名字
                            name_doc.setText(list.getDoctorname());
                            //职称
                            zc_doc.setText(list.getJobtitle());
                            //拿手
                            goodAt_doc.setText("医生擅长：\t" + list.getShanc());
                            //累计
                            num_doc.setText("累计预约量：" + list.getOrdercount() + "人");
                            //医院
                            hos_doc_jz.setText("就诊医院：\t" + list.getHospitalname());
                            //科室信息
                            depart_doc_jz.setText("就诊科室：\t" + list.getDeptname());
                            //医生
                            doc_doc_jz.setText("诊治医生：\t" + list.getDoctorname());

                            /*
                            排班信息
                             */
                            initPb();
                        }
                    }
                });
    }

    /*
    初始化 排班信息
     */
    private void initPb() {

        // The schedule query carries only the doctor id, again concatenated onto the URL.
        String key = "{\"doctorid\":\"" + ManageHospitalInfo.getDoc(getActivity()) + "\"" + "}";
        Log.i("ss", ManageHospitalInfo.getDoc(getActivity()) + "sssss==================");
        OkHttpUtils
                .get()
                .url(JsonUrl.URL_SCHEDULING + key)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Replies that arrive after the view is destroyed are dropped, so
                        // listView_doc is never touched once unbound.
                        if (response != null && getView() != null) {
                            //解析json
                            bean = new Gson().fromJson(response, SchedulingBean.class);
                            // Final so the selection listener below can hand the selected position
                            // to this same adapter.
                            final SchedulingAdapter adapter = new SchedulingAdapter(getActivity(), bean);
                            listView_doc.setAdapter(adapter);

                            // Rows are chosen through selection as focus moves rather than through
                            // item clicks, and each selection updates pbId and the three detail
                            // lines.
                            listView_doc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    // The position goes to the adapter and every row is redrawn,
                                    // so the adapter can mark the current row.
                                    adapter.setFlag(position);
                                    adapter.notifyDataSetChanged();

                                    // Reads the field bean, not a captured copy; for example,
                                    // position 2 takes the third schedule's schemaid, and
                                    // begintime 08:00 with endtime 08:30 would give
                                    // 就诊时间：<tab>08:00-08:30.
                                    pbId = bean.getList().get(position).getSchemaid();
                                    time_doc_jz.setText("就诊时间：\t" + bean.getList().get(position).getBegintime() + "-" + bean.getList().get(position).getEndtime());
                                    date_doc_jz.setText("就诊日期：\t" + bean.getList().get(position).getJztime());
                                    price_doc_jz.setText("诊断费用：\t" + bean.getList().get(position).getCost());
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });


                        }
                    }
                });

    }


    /**
     * 挂号
     * userid  预约的用户id    加密
     * doctorid        医生id
     * schemaid        排班的id
     * nonce           加密随机数
     * famark          标志
     */
    private void register() {

        //生产随机数
        try {
            // A value from 0 to 999 that is both fed into makeSessionKey and sent in clear as
            // nonce, so the key depends on a value carried in the request.
            int r = new SecureRandom().nextInt(1000);

            //加密
            byte[] key = DesUtil.makeSessionKey("tvorder", "SESSION_KEY_SECRET", String.valueOf(r));
            // Only the user id is encrypted; doctorid, schemaid, famark and source go in plain
            // text.
            String u = DesUtil.encryptStr(yh_id, key);
            // famark is fixed at 1 and source at 36; schemaid is whatever pbId holds at this
            // moment.
            String newKeys = "{\"userid\":\"" + u + "\"" +
                    ",\"doctorid\":\"" + ManageHospitalInfo.getDoc(getActivity()) + "\"" + ",\"famark\":\"1\"" + ",\"schemaid\":\"" + pbId + "\"" + ",\"source\":\"36\"" + ",\"nonce\":\"" + r + "\"" + "}";
            OkHttpUtils
                    .get()
                    .url(JsonUrl.URL_REGISTER + newKeys)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Uses the root view's Context and, unlike onResponse, has no
                            // getView() check.
                            Toast.makeText(view.getContext(), "网络开小差了", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.i("ss", "================================" + response + "=========================");
                            if (response != null && getView() != null) {

                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String result = jsonObject.getString("result");
                                    String msg = jsonObject.getString("msg");

                                    // result "1" shows success and saves orderid; "0" shows the
                                    // failure dialog; any other result shows nothing.
                                    if (result.equals("1")) {
                                        // orderid is read before the dialog, so a success reply
                                        // without it throws JSONException and no dialog appears.
                                        String orderid = jsonObject.getString("orderid");
                                        //预约成功
                                        showDialog(msg, getString(R.string.yycg));

                                        //存入订单号
                                        ManageHospitalInfo.saveOrder(getActivity(), orderid);

                                    } else if (result.equals("0")) {
                                        // This title takes the toast branch in showDialog's button
                                        // handler instead of opening OrderActivity.
                                        showDialog(msg, "预约异常");
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    });
        } catch (Exception e) {
            // Catches failures in key derivation or encryption, in which case no request is sent;
            // exceptions inside the callbacks are not covered by this try.
            e.printStackTrace();
        }
    }

    /*
    queryFile 查询是否有 副档案
     */
    private void queryFile() {

        // Only the source field is appended, with no surrounding braces; nothing in the request
        // names the doctor or patient.
        String key = "\"source\":\"36\"";

        OkHttpUtils
                .get()
                .url(JsonUrl.URL_QUERY_FILE_NEW + key)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        //        result=0      用户未登陆
                        //        result=0&msg=没有添加副档案...     没有副档案
                        Log.i("aaa", response);
                        // Returns before any parsing, so neither LoginActivity nor the popup opens
                        // after the view is gone.
                        if (getView() == null) {
                            return;
                        }
                        try {
                            JSONObject obj = new JSONObject(response);
                            String result = obj.getString("result");
                            // Any result 0 whose msg is not the no-secondary-record text sends the
                            // user to LoginActivity; parse failures in this first pass are
                            // swallowed, and the second pass below still runs.
                            if (result.equals("0") && !obj.optString("msg").equals("没有添加副档案...")) {
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                        }
                        //解析json
                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);

                                //请求成功，获取服务器传回的数据
                                if (jsonObject.getString("result").equals("1")) {

                                    // Stored in the field as well as passed on, replacing any
                                    // earlier reply.
                                    file = new Gson().fromJson(response, ViceFile.class);

                                    Log.i("ss--", response);

                                    showPatients(file);
                                } else if (jsonObject.getString("result").equals("0") && jsonObject.getString("msg").equals("没有添加副档案...")) {
                                    showPatients(null);

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                    }
                });
    }


    // 就诊人
    public void showPatients(ViceFile files) {

        //加载 popwindow的布局
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow, null);

        // The list inside the popup's own layout, not one of the fragment's bound views.
        ListView listView = (ListView) view.findViewById(R.id.listView_pop);

        // The three lists run in parallel by position; with records A and B, the names are [本人, A,
        // B] and the ids ["0", idA, idB].
        final List<Map<String, Object>> lists = new ArrayList<>();//adapter需要绑定的数据
        final List<String> list = new ArrayList<>();//用于记录就诊人姓名的数据
        final List<String> userId = new ArrayList<>();//用于记录就诊人id的数据
        // Index 0 is always the 本人 entry with id "0", so the list is never empty even when files
        // is null.
        userId.add("0");
        list.add("本人");
        if (files != null) {
            for (int i = 0; i < files.getList().size(); i++) {
                list.add(files.getList().get(i).getRealname());
                userId.add(files.getList().get(i).getUserid());
            }


        }
        // Each name is wrapped in a map under the key "name", the form SimpleAdapter reads.
        for (int i = 0; i < list.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("name", list.get(i));
            lists.add(map);
        }


        // SimpleAdapter copies each map's "name" value into item_pop_textView of an item_popwindow
        // row.
        String[] from = {"name"};//map集合中要取出的键值对的key名
        int[] to = {R.id.item_pop_textView};//每一项要绑定数据的视图的id
        final SimpleAdapter adapter = new SimpleAdapter(getActivity(), lists, R.layout.item_popwindow, from, to);


        listView.setAdapter(adapter);

        // The popup needs a fixed height, so each row is built and measured up front; measure(0,
        // 0) passes UNSPECIFIED specs and gives each row its natural height.
        int totalHeight = 0;
        for (int i = 0, len = adapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }
        //listView的高度即为子项的总高度+分隔线的总高度
        int height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        // UNSPECIFIED specs give choic's natural width, which then becomes the popup width.
        choic.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = choic.getMeasuredWidth();
        final PopupWindow popupWindow = new PopupWindow(view, width, height);

        // Focusable so the list inside the popup can take key focus and be moved through.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.background));

        popupWindow.showAsDropDown(choic);
        popupWindow.showAsDropDown(human_doc_jz);

        popupWindow.showAsDropDown(choic);

        // Picking an entry fills human_doc_jz, which is what makes the gh_doc_jz branch in onClick
        // call register.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                human_doc_jz.setText(list.get(position));
                // The same position indexes userId, so the id always matches the shown name.
                yh_id = userId.get(position);
                popupWindow.dismiss();
            }
        });

    }

    /**
     * 显示预约结果信息
     */

    public void showDialog(String msg, final String title) {

        // show() returns the dialog, which is kept so the button can dismiss it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        //自定义布局
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_success, null);
        final Dialog dialog = builder.setView(view).show();

        //标题
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title_reg_success);
        //内容
        TextView tv_content = (TextView) view.findViewById(R.id.tv_show_reg_success);

        //标题
        tv_title.setText(title);
        //内容
        tv_content.setText(msg);

        final Button button = (Button) view.findViewById(R.id.btn_reg_success);
        // The background changes only when the button gains focus and is not reset when it loses
        // focus.
        button.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    button.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.bg_lavender));
                }
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens OrderActivity only when title equals the literal 预约成功; register's success
                // call passes the text of R.string.yycg, and its failure call passes 预约异常, which
                // takes the toast branch.
                if (title.equals("预约成功")) {

                    startActivity(new Intent(getActivity(), OrderActivity.class));

                } else {
                    Toast.makeText(getActivity(), "预约异常", Toast.LENGTH_SHORT).show();
                }
                // Runs in both branches, so the dialog closes whichever path was taken.
                dialog.dismiss();
            }
        });
    }

    /**
     * The same three ids are also wired to this method by the view binder.
     */
    @OnClick({R.id.gh_doc_jz, R.id.cancel_doc_jz, R.id.choic})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.gh_doc_jz:
                // The only check before booking is a non-empty patient name; pbId is not checked.
                if (!TextUtils.isEmpty(human_doc_jz.getText().toString())) {
                    // Shown before register because the request is asynchronous and its result
                    // arrives later in a dialog.
                    Toast.makeText(getActivity(), "正在挂号，请稍等片刻", Toast.LENGTH_SHORT).show();
                    register();

                } else {
                    Toast.makeText(getActivity(), "请先选择就诊人", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.cancel_doc_jz:
                // Finishes the whole host activity, not just this fragment.
                getActivity().finish();

                break;
            // Queries again on every tap, so the popup is rebuilt from the latest reply.
            case R.id.choic:
                //获取副档案
                queryFile();

                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null and getView() returns null, which the onResponse
        // checks depend on.
        ButterKnife.unbind(this);
    }
}
