/*
 * A registration screen shows a grid of ten department shortcuts that open DepartListActivity,
 * plus three selector rows for city, hospital and department. Each row fetches a list over HTTP
 * with OkHttpUtils, parses it with Gson and shows it in a popup dropdown under that row. A pick
 * updates the row's label and is saved through ManageHospitalInfo. cityId and hosId carry the
 * picks forward: the hospital query uses cityId, and the department row opens only once a hospital
 * pick has set hosId. The register button starts RegisterActivity with the last selector tapped,
 * and the views are bound in onCreateView and released in onDestroyView.
 */
package com.weltanex.ajly.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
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
import com.weltanex.ajly.R;
import com.weltanex.ajly.activity.DepartListActivity;
import com.weltanex.ajly.activity.RegisterActivity;
import com.weltanex.ajly.adapter.DepartAdapter;
import com.weltanex.ajly.adapter.HospitalAdapter;
import com.weltanex.ajly.adapter.LocationAdapter;
import com.weltanex.ajly.adapter.NewsRecycleAdapter;
import com.weltanex.ajly.base.JsonUrl;
import com.weltanex.ajly.base.MyApplication;
import com.weltanex.ajly.entity.DepartBean;
import com.weltanex.ajly.entity.HospitalBean;
import com.weltanex.ajly.entity.LocationBean;
import com.weltanex.ajly.entity.Newsentity;
import com.weltanex.ajly.utils.ManageHospitalInfo;
import com.weltanex.ajly.utils.PopUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class DirectRegisterFragment extends Fragment implements NewsRecycleAdapter.onItemClickListener {

    /**
     * The inflated root, also used by the network error callbacks as the context for their toasts.
     */
    View view;
    @Bind(R.id.grid)
    GridView gridView;

    @Bind(R.id.lin_city)
    LinearLayout lin_city;
    @Bind(R.id.lin_hospital)
    LinearLayout lin_hospital;
    @Bind(R.id.lin_depart)
    LinearLayout lin_depart;

    @Bind(R.id.tv_city)
    TextView tv_city;
    @Bind(R.id.tv_hospital)
    TextView tv_hospital;
    @Bind(R.id.tv_depart)
    TextView tv_depart;
    @Bind(R.id.register_btn)
    TextView re_btn;
    Intent intent;
    List<Newsentity> list = new ArrayList<Newsentity>();

      /**
       * hosId is set only when a hospital is picked from the dropdown; the department row refuses
       * to open until then, and getDepart sends it as the hospital id.
       */
      String hosId;
      String depId;
      /**
       * Starts at a fixed area id and is replaced when a city is picked. It is saved on view
       * creation and on each resume, and getHos queries hospitals for whatever value it holds at
       * that moment.
       */
      String cityId="410100";

    MyApplication application;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_direct_register, container, false);
        // The bound fields are usable only after this call and until ButterKnife.unbind in
        // onDestroyView.
        ButterKnife.bind(this, view);

        // Stores the current cityId, so ManageHospitalInfo holds a location even before the user
        // picks a city.
        ManageHospitalInfo.saveLocation(getActivity(),cityId);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);

    }




    @Override
    public void onResume() {
        super.onResume();

        re_btn.requestFocus();
        // Re-saves cityId, so a city picked earlier in this fragment's life is written again when
        // the user returns to it.
        ManageHospitalInfo.saveLocation(getActivity(),cityId);

        // The grid adapter and its click listener are rebuilt on every resume, not only once.
        initGrid();

    }

    /**
     * Click callback from NewsRecycleAdapter; it shows the same fixed toast for every position.
     */
    @Override
    public void onItemClick(View view, int position) {
        Toast.makeText(getActivity(),"只是测试数据",Toast.LENGTH_SHORT).show();
    }


    /**
     * Builds the shortcut cells from two parallel arrays: data gives each label and img gives the
     * drawable at the same index, so the two arrays must stay in the same order.
     */
    private void initGrid(){

        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

        final String[] data={"内科","妇科","儿科","中医科","心血管科","外科","男科","营养科","皮肤科","更多"};

        int[] img={R.drawable.neike,R.drawable.fuchanke,R.drawable.erke,R.drawable.zhongyike,R.drawable.xinxueguan,R.drawable.waike,R.drawable.nanke,
        R.drawable.yingyangke,R.drawable.pifuke,R.drawable.more};



        // The bound 10 is the length of both arrays. Adding a department means extending both
        // arrays and this bound, or data[i] and img[i] run out of range.
        for (int i = 0; i < 10; i++) {
            Map<String, Object> map=new HashMap<String,Object>();

            map.put("name",data[i]);
            map.put("img",img[i]);
            list.add(map);

        }

        // SimpleAdapter copies map key "name" into R.id.text_grid and "img" into R.id.img_grid,
        // pairing from and to by position.
        String from[] = {"name","img"};
        int[] to={R.id.text_grid,R.id.img_grid};
        SimpleAdapter adapter=new SimpleAdapter(getActivity(),list,R.layout.item_grid,from,to);
        gridView.setAdapter(adapter);


        // position indexes data directly because the grid lists the maps in array order; tapping
        // the fourth cell sends data[3] as the "depart" extra, and the last cell sends the last
        // label the same way.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent=new Intent(getActivity(), DepartListActivity.class);//科室
                intent.putExtra("depart",data[position]);
                startActivity(intent);

            }
        });
    }

    /**
     * Shared handler for the four bound views, reached through the generated binder. The selector
     * cases start an asynchronous request and set to at once, before any reply arrives, so to
     * records the last row tapped, not the last one chosen.
     */
    @OnClick({R.id.lin_city,R.id.lin_hospital,R.id.lin_depart,R.id.register_btn})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.lin_city:
                getCity();
                to=1;
                break;
            case R.id.lin_hospital:
                getHos();
                to=2;
                break;
            case R.id.lin_depart:
                // A department list needs a hospital id. While hosId is empty only a toast is
                // shown, and to keeps its old value.
                if(TextUtils.isEmpty(hosId)){
                    Toast.makeText(getActivity(),"请先选择医院",Toast.LENGTH_SHORT).show();

                }else{
                    getDepart();
                    to=3;
                };
                break;
            case R.id.register_btn://去预约挂号
                // RegisterActivity receives to (1 for city, 2 for hospital, 3 for department, or 1
                // if no row was tapped) and a constant flag of 1.
                intent=new Intent(getActivity(), RegisterActivity.class);
                intent.putExtra("to",to);
                intent.putExtra("flag",1);
                startActivity(intent);

                break;
        }
    }
    /**
     * Index of the last selector row opened, read by the register button; starts at 1.
     */
    int to=1;

    /**
     * Shows a dropdown of cities under lin_city; a failed request shows a toast.
     */
    public void getCity() {

        OkHttpUtils
                .get()
                .url(JsonUrl.URL_CITY)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(view.getContext(), "网络开小差了", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {

                        // Only null is rejected; a body that does not parse makes Gson throw
                        // inside the callback. A reply after the user has left is dropped, as
                        // getContext() and the views are gone by then.
                        if(response!=null && getView()!=null){
                            // Parsed once and captured by the click listener below, which reads
                            // city.getList() at the clicked position, so list positions and list
                            // indexes must match.
                            final LocationBean city=new Gson().fromJson(response,LocationBean.class);
                            final View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_list, null);

                            final ListView listView=(ListView)view.findViewById(R.id.listView);
                            final LocationAdapter adapter=new LocationAdapter(city,getActivity());
                            listView.setAdapter(adapter);
                            // The popup is as wide as the city row, and the true argument makes it
                            // focusable so it takes input focus from the window below.
                            final PopupWindow window=new PopupWindow(view, lin_city.getWidth(), PopUtils.getlistHeight(listView),true);

                            // Keyboard or trackball selection passes the position to the adapter's
                            // setFlag and redraws the list; touch taps go to the click listener
                            // instead.
                            listView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    adapter.setFlag(position);
                                    adapter.notifyDataSetChanged();
                                }
                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });


                            // 监听事件
                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                                    // The label, the saved location and cityId all come from the
                                    // same list entry, so the displayed name and the stored id
                                    // stay in step.
                                    tv_city.setText(city.getList().get(position).getAreaname());
                                    ManageHospitalInfo.saveLocation(getActivity(),city.getList().get(position).getAreaid());
                                    cityId=city.getList().get(position).getAreaid();

                                    window.dismiss();
                                }
                            });


                            // 在视图中的位置
                            window.showAsDropDown(lin_city);
                        }

                    }
                });

    }

    /**
     * Fetches hospitals for the current cityId and shows them in a dropdown under the hospital
     * row. A pick sets tv_hospital, saves the id and stores it in hosId for getDepart.
     */
    public void getHos(){

        Toast.makeText(getActivity(), cityId, Toast.LENGTH_SHORT).show();
        // The query is JSON text appended straight to the URL with cityId inserted as it is; with
        // the default id it reads {"areaid":"410100","showpage":"1","pagenum":"200"}.
        String sJson = "{\"areaid\":\"" + cityId + "\",\"showpage\":\"1\",\"pagenum\":\"200\"}";
        Log.i("ss", sJson);

        OkHttpUtils
                .get()
                .url(JsonUrl.URL_HOSPITAL+ sJson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(view.getContext(), "网络开小差了", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        // Same guard as in getCity: a reply that arrives after the view is
                        // destroyed is ignored.
                        if(response!=null && getView()!=null){
                            final HospitalBean hos=new Gson().fromJson(response, HospitalBean.class);
                            final View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_list, null);
                            final ListView listView=(ListView)view.findViewById(R.id.listView);
                            final HospitalAdapter adapter=new HospitalAdapter(hos,getActivity());
                            listView.setAdapter(adapter);
                            // Unlike in getCity, this popup is built unfocusable and made
                            // focusable on the next line, which has to run before showAsDropDown
                            // to take effect.
                            final PopupWindow window=new PopupWindow(view, lin_hospital.getWidth(), PopUtils.getShortListHeight(listView));

                            // 焦点
                             window.setFocusable(true);
                            listView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    adapter.setFlag(position);
                                    adapter.notifyDataSetChanged();
                                }
                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });


                            // 监听事件
                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    tv_hospital.setText(hos.getList().get(position).getHosname());

                                    ManageHospitalInfo.saveHospital(getActivity(), hos.getList().get(position).getHospitalid());

                                    // Setting hosId here is what unlocks the department row in
                                    // onClick.
                                    hosId = hos.getList().get(position).getHospitalid();
                                    window.dismiss();
                                }
                            });


                            // 在视图中的位置
                            window.showAsDropDown(lin_hospital);
                        }
                    }
                });


    }

    /**
     * Lists the departments of the hospital picked in this fragment and shows them under the
     * department row.
     */
    private void getDepart() {//get科室

        // The request below uses the field hosId; the id read back from ManageHospitalInfo into s
        // is only written to the log.
        String s=ManageHospitalInfo.getHosId(getActivity());
        Log.i("ss", s);
        // Reached only when hosId is non-empty, so the hospitalid value here is never blank; the
        // other two fields match the ones getHos sends.
        String sJson = "{\"hospitalid\":\"" + hosId + "\",\"showpage\":\"1\",\"pagenum\":\"200\"}";
        Log.i("ss",sJson+"=================================");

        OkHttpUtils
                .get()
                .url(JsonUrl.URL_DEPARTMENTS + sJson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(view.getContext(), "网络开小差了", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {


                        if (response != null && getView() != null) {
                            final DepartBean dep = new Gson().fromJson(response, DepartBean.class);
                            final View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_list, null);
                            final ListView listView = (ListView) view.findViewById(R.id.listView);
                            final DepartAdapter adapter = new DepartAdapter(dep, getActivity());
                            listView.setAdapter(adapter);
                            // Width follows the department row, and the height comes from
                            // PopUtils.getShortListHeight, as in getHos.
                            final PopupWindow window = new PopupWindow(view, lin_depart.getWidth(), PopUtils.getShortListHeight(listView));

                            // 焦点
                            window.setFocusable(true);
                            listView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    adapter.setFlag(position);
                                    adapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });


                            // 监听事件
                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Only the label and the saved department id change; unlike
                                    // the city and hospital picks, no field of this class keeps
                                    // the department id.
                                    tv_depart.setText(dep.getList().get(position).getDeptname());

                                    ManageHospitalInfo.saveDepart(getActivity(), dep.getList().get(position).getDeptid());


                                    // Closes the dropdown after saving; each later tap on the row
                                    // builds a new popup from a fresh request.
                                    window.dismiss();
                                }
                            });


                            // 在视图中的位置
                            window.showAsDropDown(lin_depart);
                        }
                    }
                });


    }



}
