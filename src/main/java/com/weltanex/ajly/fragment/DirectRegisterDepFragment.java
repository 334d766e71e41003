/*
 * Shows one department, chosen by the department id stored in ManageHospitalInfo, and its
 * specialists. On each onStart, a first GET request fetches the department details and fills the
 * header views. Only after that reply does a second request load the specialists into the
 * ListView. The depart field set by the first reply is read later by the intro popup, and details
 * is read by the list's click handler. Tapping a specialist who can be booked stores the doctor id
 * and opens RegisterActivity; otherwise a toast is shown.
 */
package com.weltanex.ajly.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.weltanex.ajly.R;
import com.weltanex.ajly.activity.RegisterActivity;
import com.weltanex.ajly.adapter.SpecialListAdapter;
import com.weltanex.ajly.base.JsonUrl;
import com.weltanex.ajly.base.MyApplication;
import com.weltanex.ajly.entity.DepartDetails;
import com.weltanex.ajly.entity.SpecialListBean;
import com.weltanex.ajly.utils.ManageHospitalInfo;
import com.weltanex.ajly.widget.OverTextView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class DirectRegisterDepFragment extends Fragment {
	View view;
	MyApplication application;
	@Bind(R.id.recycle_frag_direct_register)
	ListView list;
	@Bind(R.id.listView_direct_register)
	LinearLayout linearLayout;//弹出框
	@Bind(R.id.content_depart) 
	OverTextView textview_intro;//科室简介
	@Bind(R.id.text_more) 
	TextView text_more;
	@Bind(R.id.img_hospital)
	ImageView img_hos;
	@Bind(R.id.text_hosName)
	TextView hosName;
	@Bind(R.id.text_depName)
	TextView depName;
	@Bind(R.id.content_jtfs)
	TextView jtfs;//交通方式
	@Bind(R.id.depType)
	TextView depType;//科室类型
	/**
	 * First entry of the department reply; initPop reads it, and the link that calls initPop is
	 * only wired after this is set.
	 */
	DepartDetails.list depart;
	/**
	 * Same data the adapter was built from, so a list position indexes details.getList() directly.
	 */
	SpecialListBean details;
	SpecialListAdapter adapter;
	String flag;

	
	/**
	 * The framework needs a public no-argument constructor to recreate the fragment.
	 */
	public DirectRegisterDepFragment() {
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_direct_register_dep, container, false);
		ButterKnife.bind(this, view);
		return view;
	}
	@Override
	public void onStart() {
		super.onStart();
		initId();
		application = (MyApplication)getActivity().getApplication();
		init();
	}
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls the bound views; replies that arrive later are kept out by their getView() checks.
		ButterKnife.unbind(this);
	}
	private void initId() {
	}
	private void init(){
		// The query is a JSON string appended to the URL: showpage 1 with pagenum 10 asks for the
		// first page of up to ten departments. For example, a stored id of 12 yields
		// "deptid":"12".
		String key = "{\"type\":\"info\",\"deptid\":\""+ManageHospitalInfo.getDepartId(getActivity())+"\",\"deptname\":\"\",\"showpage\":\"1\",\"pagenum\":\"10\"}";
		
		Log.i("ss", "这是一个key="+key);
		OkHttpUtils.get().url(JsonUrl.URL_DEPARTMENTS+key).build().execute(new StringCallback() {
			@Override
			public void onResponse(String response, int id) {
				// A reply after the view is gone (the user has left) finds its views unbound.
				if (response!=null && getView()!=null) {
					DepartDetails departs = new Gson().fromJson(response, DepartDetails.class);
					Log.d("resp", response);
					// Only the first entry is shown; an empty list (no such department) leaves the
					// page as it is.
					if (departs.getList().isEmpty()) {
						return;
					}
					depart = departs.getList().get(0);
					hosName.setText(depart.getHospitalname());
					depName.setText(depart.getDeptname());
					// depttype is a string code: "1" to "4" select a label, "0" hides the view,
					// and any other value leaves the layout's text unchanged.
					switch (depart.getDepttype()) {
					case "1":
						depType.setText("国家级重点专科");
						break;
					case "2":
						depType.setText("省级重点专科");
						break;
					case "3":
						depType.setText("特色专科");
						break;
					case "4":
						depType.setText("普通科室 ");
						break;
					case "0":
						depType.setVisibility(View.GONE);
						break;
					default:
						break;
					}
					// The image path comes from stored hospital info, not from this reply; an
					// empty path loads the error icon directly, and a non-empty path is prefixed
					// with IMGIP and falls back to the same icon if loading fails.
					if (TextUtils.isEmpty(ManageHospitalInfo.getImg(getActivity()))) {
						Picasso.with(getActivity()).load(R.drawable.icon_error).into(img_hos);
					}else {
						Picasso.with(getActivity()).load(JsonUrl.IMGIP+ManageHospitalInfo.getImg(getActivity())).error(R.drawable.icon_error).into(img_hos);
					}
					//解析并显示html代码   从后台返回的是字符串   解析 一次显示
					textview_intro.setText(Html.fromHtml(depart.getIntro()));
					//部分显示
					textview_intro.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
						// Removes itself after the first layout pass, so replaceTips runs once,
						// after the new text has been laid out; API 16 renamed the removal method,
						// hence the version branch.
						@SuppressLint("NewApi") @Override
						public void onGlobalLayout() {
							// 自定义显示替代文本
							textview_intro.replaceTips();
							// 移除Layout观察器
							if (Build.VERSION.SDK_INT >= 16)
								textview_intro.getViewTreeObserver().removeOnGlobalLayoutListener(this);
							else
								textview_intro.getViewTreeObserver().removeGlobalOnLayoutListener(this);
						}
					});
					
					//设置自定义链接点击监听
					textview_intro.setOnCustomLinkClickListener(new OverTextView.OnCustomLinkClickListener() {
						@Override
						public void onCustomLinkClick() {
							initPop();
						}
					});
					// The transport text also comes from stored info, not from the reply.
					jtfs.setText(ManageHospitalInfo.getJt(getActivity()));
					// Chained here, so a failed or empty department reply also leaves the
					// specialist list empty.
					initDoc();
				}
			}
			@Override
			public void onError(Call call, Exception e, int id) {
			}
		});
	}
	//弹出框
	public void initPop(){
		View windowView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_popupwindow, null);
		// The final true makes the popup focusable, so it takes key input such as Back.
		final PopupWindow mPopupWindow = new PopupWindow(windowView,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
		TextView jianjie = (TextView) windowView.findViewById(R.id.jianjie);
		TextView cancel = (TextView) windowView.findViewById(R.id.cancle);
		jianjie.setText(Html.fromHtml(depart.getIntro()));
		mPopupWindow.setTouchable(true);
		mPopupWindow.setOutsideTouchable(true);
		// On older platforms, taps outside only dismiss the window when a background is set; an
		// empty BitmapDrawable supplies one without drawing anything.
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(),(Bitmap)null));
		// linearLayout only supplies the window token; the popup is centred on screen.
		mPopupWindow.showAtLocation(linearLayout, Gravity.CENTER, 0, 0);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPopupWindow.dismiss();
			}
		});
	}
	//获取list
	private void initDoc(){
		// pagenum 100 requests up to a hundred specialists in one page, filtered only by
		// department id.
		String key = "{\"type\":\"info\",\"areaid\":\"\",\"deptid\":\""+ManageHospitalInfo.getDepartId(getActivity())+"\",\"doctorid\":\"\",\"doctorname\":\"\",\"shanc\":\"\",\"valistate\":\"\",\"showpage\":\"1\",\"pagenum\":\"100\"}";
		OkHttpUtils.get().url(JsonUrl.URL_SPECIALISTS+key).build().execute(new StringCallback() {
			@Override
			public void onResponse(String response, int id) {
				if (response!=null && getView()!=null) {
					details = new Gson().fromJson(response, SpecialListBean.class);
					adapter = new SpecialListAdapter(details, getActivity());
					list.setAdapter(adapter);
					// Selection, as by keyboard or trackball, tells the adapter which row to
					// highlight, and the list is then redrawn.
					list.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent,View view, int position, long id) {
							adapter.setFlag(position);
							adapter.notifyDataSetChanged();
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {
						}
					});
					list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
							//传值需要全局的ID
							if (details.getList().get(position).ishashao()) {
								// The doctor id travels through ManageHospitalInfo rather than the
								// intent; only flag 3 is passed as an extra.
								ManageHospitalInfo.SaveDoc(getActivity(), details.getList().get(position).getDoctorid());
								Intent intent = new Intent(getActivity(), RegisterActivity.class);
								intent.putExtra("flag", 3);
								startActivity(intent);
							}else {
								Toast.makeText(getActivity(), "该专家暂无号，请查看其他专家", Toast.LENGTH_SHORT).show();
							}
						}
					});
				}
			}
			@Override
			public void onError(Call call, Exception e, int id) {
			}
		});
	}
	
}
