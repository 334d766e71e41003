/*
 * Lists hospitals and shows the selected hospital's details and departments, so the user can pick
 * a department to book. onStart calls getHos, which requests hospitals either by area or by a
 * stored hospital id and fills listView. Selecting a hospital fills the detail views, stores its
 * image and id, and calls init to fetch its departments. init passes the reply through setData,
 * which groups departments by parent name into parentNames and lists; these two stay index-aligned
 * with the two ListViews. Clicking a sub department saves its id and the hospital's route, then
 * opens RegisterActivity with flag 2.
 */
package com.weltanex.ajly.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.weltanex.ajly.R;
import com.weltanex.ajly.activity.RegisterActivity;
import com.weltanex.ajly.adapter.HospitalListAdapter;
import com.weltanex.ajly.adapter.NewDepartAdapter;
import com.weltanex.ajly.base.JsonUrl;
import com.weltanex.ajly.base.MyApplication;
import com.weltanex.ajly.entity.DepartBean;
import com.weltanex.ajly.entity.HospitalDetailsBean;
import com.weltanex.ajly.utils.ManageHospitalInfo;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直接预约挂号界面 医院列表
 */
public class DirectRegisterHosFragment extends Fragment {
    @Bind(R.id.text_name_direct)
    TextView name;//医院名称
    @Bind(R.id.text_yydj_direct)
    TextView yydj;//医院等级
    @Bind(R.id.text_yyxz_direct)
    TextView yyxz;//医院性质
    @Bind(R.id.address_direct)
    TextView address;//医院地址
    @Bind(R.id.listView_direct_register)
    ListView listView;//医院列表
    @Bind(R.id.img_frag_direct_register)
    ImageView img_title;//标题图片
    /**
     * Holds the two tabs added in initTab: tab1 for the department lists and tab2 for the hospital
     * introduction.
     */
    @Bind(R.id.tabhost)
    TabHost tabHost;
    @Bind(R.id.recycle_frag_direct_register)
    ListView parentDepartList;//科室列表
    /**
     * Custom tab indicators built in initTab.
     */
    TextView textView, textView2;
    /**
     * str is the JSON query appended to the hospital URL in getHos; hosid is the id of the most
     * recently selected hospital, which init's callback compares with to drop replies for earlier
     * selections.
     */
    String str, hosid, flag;
    View view;
    /**
     * Parsed hospital reply; listView positions index its getList() because the adapter is built
     * from this same bean.
     */
    HospitalDetailsBean detailsBean;
    /**
     * Parent department name of each department, in reply order, duplicates kept.
     */
    List<String> all;
    /**
     * Sub list being filled for one parent name inside setData.
     */
    List<list> list;
    /**
     * Distinct parent names in first-seen order; index k here matches index k in lists and row k
     * of parentDepartList.
     */
    List<String> parentNames;
    /**
     * One inner list per entry of parentNames, in the same order, so an index chosen in
     * parentDepartList also picks the matching sub list.
     */
    List<List<list>> lists;
    /**
     * groupIndex is the index into parentNames while setData groups departments; parentPosition
     * is the last parent department selected in parentDepartList.
     */
    int groupIndex = 0, parentPosition;
    /**
     * Departments under the parent chosen in parentDepartList.
     */
    @Bind(R.id.subListView)
    ListView subListView;
    @Bind(R.id.intro_details)
    TextView intro;//医院简介
    /**
     * setFlag on this adapter marks the selected hospital row.
     */
    HospitalListAdapter adapter;
    /**
     * Host activity, set in onStart before getHos reads its to field.
     */
    RegisterActivity registerActivity;

    /**
     * Binding must come before initTab, because initTab uses the tabHost field that ButterKnife
     * fills.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_direct_register_hos, container, false);

        ButterKnife.bind(this, view);
        initTab();
        return view;
    }

    /**
     * Runs on every start, so the hospital list is requested again each time the fragment becomes
     * visible. The cast requires the host to be a RegisterActivity.
     */
    @Override
    public void onStart() {
        super.onStart();
        listView.requestFocus();
        registerActivity= (RegisterActivity) this.getActivity();
        getHos();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 获取医院信息
     */
    private void getHos() {
        // The dialog is shown before the request and dismissed in either callback.
        final ProgressDialog dialog = new ProgressDialog(getActivity(), R.style.loading_dialog);
        dialog.show();

        // to equal to 1 queries by the area id from ManageHospitalInfo.getLocationId, and to equal
        // to 2 queries by the stored hospital id. Both ask for page 1 with up to 100 entries.
        if(registerActivity.to==1) {
            str = "{\"type\":\"info\",\"areaid\":\"" + ManageHospitalInfo.getLocationId(getActivity()) + "\",\"showpage\":\"1\",\"pagenum\":\"100\"}";
        }else if(registerActivity.to==2){
            str = "{\"type\":\"info\",\"hospitalid\":\"" + ManageHospitalInfo.getHosId(getActivity()) + "\",\"showpage\":\"1\",\"pagenum\":\"100\"}";
        }

        // The JSON query is appended to the URL as raw text.
        OkHttpUtils.get().url(JsonUrl.URL_HOSPITAL + str).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                dialog.dismiss();
                Toast.makeText(registerActivity, "网络开小差了", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int i) {
                Log.d("------ssss", response);
                // A reply after the user has left finds the views unbound.
                if (response != null && getView() != null) {
                    dialog.dismiss();
                    detailsBean = new Gson().fromJson(response, HospitalDetailsBean.class);
                    Log.i("ss", detailsBean.getMsg() + detailsBean.getList().size());
                    adapter = new HospitalListAdapter(registerActivity, detailsBean);
                    listView.setAdapter(adapter);
                    // Details follow the selection rather than a click, so they update whenever
                    // the selected row moves.
                    listView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // notifyDataSetChanged redraws the rows so the highlight moves to the
                            // new position.
                            adapter.setFlag(position);
                            adapter.notifyDataSetChanged();
                            name.setText(detailsBean.getList().get(position).getHosname());
                            address.setText(detailsBean.getList().get(position).getAddress());
                            yydj.setText(detailsBean.getList().get(position).getHoslevel());
                            yyxz.setText(detailsBean.getList().get(position).getHostype());
                            //加载医院图片
                            Picasso.with(getActivity()).load(JsonUrl.IMGIP + detailsBean.getList().get(position).getImage()).error(R.drawable.icon_error).into(img_title);
                            // The image path is kept both on MyApplication and through
                            // ManageHospitalInfo.saveImg.
                            MyApplication application= (MyApplication) getActivity().getApplication();
                            application.setHosImg(detailsBean.getList().get(position).getImage());
                            ManageHospitalInfo.saveImg(getActivity(),detailsBean.getList().get(position).getImage());
                            // hosid must be set before init so its reply check compares against
                            // this hospital. Example: select A, then B; A's reply arrives with pid
                            // A, which does not equal hosid B, so it is dropped.
                            hosid = detailsBean.getList().get(position).getHospitalid();
                            //把医院id存起来
                            ManageHospitalInfo.saveHospital(getActivity(), detailsBean.getList().get(position).getHospitalid());
                            // The intro is HTML markup, so Html.fromHtml renders it as styled
                            // text.
                            intro.setText(Html.fromHtml(detailsBean.getList().get(position).getIntro()));
                            init(hosid);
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
     * 初始化tab
     */
    private void initTab() {
        // setup() is needed before addTab when the TabHost comes from a layout rather than a
        // TabActivity.
        tabHost.setup();
        // Each tab uses a TextView as its indicator, with its content taken from the layout IDs
        // tab1 and tab2.
        textView = new TextView(getActivity());
        textView.setText("科室列表");
        textView.setGravity(Gravity.CENTER);
        textView.setFocusable(true);
        textView.setTextSize(12);
        textView.setBackgroundResource(R.drawable.title_background);
        tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator(textView).setContent(R.id.tab1));

        textView2 = new TextView(getActivity());
        textView2.setText("医院简介");
        textView2.setTextSize(12);
        textView2.setGravity(Gravity.CENTER);
        textView2.setFocusable(true);
        textView2.setBackgroundResource(R.drawable.title_background);
        tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator(textView2).setContent(R.id.tab2));
    }

    /**
     * 获取科室列表
     */
    private void init(final String pid) {

        // Asks for page 1 with up to 300 departments of hospital pid.
        String str = "{\"hospitalid\":\"" + pid + "\",\"showpage\":\"1\",\"pagenum\":\"300\"}";
        OkHttpUtils.get().url(JsonUrl.URL_DEPARTMENTS + str).build().execute(new StringCallback() {
            // A failed request leaves the department lists as they were and shows no message.
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String response, int i) {
                // Only the reply for the hospital still selected is shown.
                if (response != null && getView() != null && pid.equals(hosid)) {
                    DepartBean bean = new Gson().fromJson(response, DepartBean.class);
                    // setData must run first: it fills parentNames and lists, which the adapters
                    // below read.
                    setData(bean, response);
                    // The parent list shows parentNames. The sub list starts with group 0, which
                    // matches parent row 0.
                    final NewDepartAdapter adapter = new NewDepartAdapter(getActivity(), parentNames, 1);
                    parentDepartList.setAdapter(adapter);

                    // A hospital without departments gets an empty sub list.
                    final NewDepartAdapter subAdapter = new NewDepartAdapter(lists.isEmpty() ? new ArrayList<list>() : lists.get(0), getActivity(), 2);
                    subListView.setAdapter(subAdapter);

                    // Selecting a sub department only moves its highlight; booking happens on
                    // click.
                    subListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            subAdapter.setSelected(position);
                            subAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    parentDepartList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            adapter.setSelected(position);
                            adapter.notifyDataSetChanged();

                            // Swaps the sub list to the departments under the selected parent;
                            // parentPosition records the parent so a click on the sub list reads
                            // the same group.
                            subAdapter.setList(lists.get(position));
                            subAdapter.notifyDataSetChanged();
                            parentPosition = position;
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                    // The department id comes from lists[parentPosition][position]. The route
                    // comes from the hospital at listView's current selection, the one whose
                    // selection triggered this load.
                    subListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            //保存科室id
                            ManageHospitalInfo.saveDepart(getActivity(), lists.get(parentPosition).get(position).getDeptid());
                            //保存就诊路线
                            ManageHospitalInfo.saveJt(getActivity(), detailsBean.getList().get(listView.getSelectedItemPosition()).getHosroutes());
                            Intent intent = new Intent(getActivity(), RegisterActivity.class);
                            intent.putExtra("flag", 2);
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }


    /**
     * Builds parentNames and lists from one department reply. Example: entries A1, B1, A2, with
     * parent names A, B, A, give parentNames [A, B] and lists [[A1, A2], [B1]].
     */
    public void setData(DepartBean bean, String res) {
        all = new ArrayList<>();
        parentNames = new ArrayList<>();
        for (int i = 0; i < bean.getList().size(); i++) {
            all.add(bean.getList().get(i).getPdeptname());
        }
        Log.i("ss", "" + all.size());

        for (int i = 0; i < all.size(); i++) {
            System.out.print(all.get(i));
        }
        // contains keeps only the first occurrence of each name, so order follows the reply; the
        // check is linear, making this quadratic in the number of departments.
        for (String e : all
                ) {
            if (!parentNames.contains(e))
                parentNames.add(e);
        }
        for (int i = 0; i < parentNames.size(); i++) {
            System.out.println(parentNames.get(i));
        }

        JSONArray array = null;
        try {
            // The raw reply is parsed again with org.json to read the list array field by field.
            array = new JSONObject(res).getJSONArray("list");
            lists = new ArrayList<>();
            // For each parent name, all entries are scanned, so the cost is the number of parent
            // names times the number of entries, and each sub list keeps reply order.
            for (int i = 0; i < parentNames.size(); i++) {
                list = new ArrayList<>();
                for (int j = 0; j < array.length(); j++) {
                    JSONObject jsonObject = array.getJSONObject(j);
                    // Each pass reads groupIndex, not i; groupIndex starts at 0 and wraps back to 0
                    // after the last group, so the two stay equal on every call.
                    if (parentNames.get(groupIndex).equals(jsonObject.getString("pdeptname"))) {
                        // getString and getInt throw JSONException when a key is missing. The loop
                        // then stops there, and lists ends up shorter than parentNames.
                        list.add(new list(jsonObject.getString("deptid"),
                                jsonObject.getString("deptname"),
                                jsonObject.getString("hospitalname"),
                                jsonObject.getString("hospitalid"),
                                jsonObject.getString("depttype"),
                                jsonObject.getString("pdeptname"),
                                jsonObject.getInt("orderid")));
                    }
                }
                groupIndex++;
                if (groupIndex >= parentNames.size()) {
                    groupIndex = 0;
                }
                // Appending after each group keeps lists.get(k) matched to parentNames.get(k).
                lists.add(list);

            }
        } catch (JSONException e) {
            // If the JSON fails to parse, lists keeps its old value, or stays null on the first
            // call, and may not match parentNames.
            e.printStackTrace();
        }

    }

    /**
     * One department row, built by setData from a reply entry and passed to NewDepartAdapter. As a
     * non-static inner class, each instance holds a reference to the fragment.
     */
    public class list {
        private String deptid;
        private String deptname;
        private String hospitalname;
        private String hospitalid;
        private String depttype;
        private String pdeptname;
        private int orderid;

        /**
         * Argument order matches the call in setData: ids and names first, then type, parent name
         * and orderid.
         */
        public list(String deptid, String deptname, String hospitalname, String hospitalid, String depttype, String pdeptname, int orderid) {
            this.deptid = deptid;
            this.deptname = deptname;
            this.hospitalname = hospitalname;
            this.hospitalid = hospitalid;
            this.depttype = depttype;
            this.pdeptname = pdeptname;
            this.orderid = orderid;
        }

        public String getDeptid() {
            return deptid;
        }

        public void setDeptid(String deptid) {
            this.deptid = deptid;
        }

        public String getDeptname() {
            return deptname;
        }

        public void setDeptname(String deptname) {
            this.deptname = deptname;
        }

        public String getHospitalname() {
            return hospitalname;
        }

        public void setHospitalname(String hospitalname) {
            this.hospitalname = hospitalname;
        }

        public String getHospitalid() {
            return hospitalid;
        }

        public void setHospitalid(String hospitalid) {
            this.hospitalid = hospitalid;
        }

        public String getDepttype() {
            return depttype;
        }

        public void setDepttype(String depttype) {
            this.depttype = depttype;
        }

        public String getPdeptname() {
            return pdeptname;
        }

        public void setPdeptname(String pdeptname) {
            this.pdeptname = pdeptname;
        }

        public int getOrderid() {
            return orderid;
        }

        public void setOrderid(int orderid) {
            this.orderid = orderid;
        }

    }


    /**
     * After unbind the view fields are null. The getView() checks in getHos and init skip network
     * replies that arrive after this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
