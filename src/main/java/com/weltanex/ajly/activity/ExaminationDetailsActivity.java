/*
 * Builds a detail screen for one examination center from hard-coded data. onCreate inflates the
 * layout, binds the three views and then fills them. The introduction text ends in a tappable link
 * that shows a toast. The schedule grid shows fourteen states through the inner StateAdapter,
 * which reads the shared list field. The package list shows eight entries through
 * TestProjectAdapter.
 */
package com.weltanex.ajly.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.weltanex.ajly.R;
import com.weltanex.ajly.adapter.TestProjectAdapter;
import com.weltanex.ajly.entity.TaoCanBean;

import java.util.ArrayList;
import java.util.List;

public class ExaminationDetailsActivity extends AppCompatActivity{

    @Bind(R.id.text_introduce_examination)
    TextView tv_intro;
    @Bind(R.id.grid_paiban)
    GridView paiban;
    @Bind(R.id.list_examination)
    ListView project;

    List<TaoCanBean> tcList=new ArrayList<TaoCanBean>();

    List<String>list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examination_details);
        // Binding must come before init, initData and initTestproject, because each of them
        // dereferences a bound view and would throw NullPointerException on a null field.
        ButterKnife.bind(this,this);
        init();
        initData();
        initTestproject();

    }
    public void init(){
        // The span range length()-4 to length() covers the last four characters, "详情>>", for both
        // the click handler and the color.
        String text="机构简介：河南省军区直属医院体检中心建立于1997年，它的前身适合男生征兵体检中心检查站......详情>>";
        SpannableString spaStr=new SpannableString(text);
        spaStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Toast.makeText(ExaminationDetailsActivity.this, "简介详情", Toast.LENGTH_SHORT).show();
            }
        },text.length()-4,text.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spaStr.setSpan(new ForegroundColorSpan(Color.parseColor("#98C3ED")),text.length()-4,text.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_intro.setText(spaStr);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so the
        // toast would never show.
        tv_intro.setMovementMethod(LinkMovementMethod.getInstance());

    }

    public void initTestproject(){
        for (int i=0;i<8;i++){
            TaoCanBean tc=new TaoCanBean();
            tc.setProName("【河南省军区直属医院体检中心】体检套餐B");
            // The index is appended to the text, so the eight entries read 销量：660 through 销量：667.
            tc.setNums("销量：66"+i);
            tcList.add(tc);
        }
        project.setAdapter(new TestProjectAdapter(this,tcList));
    }
    public void initData(){
        // StateAdapter reads this field directly for its count and items, so it is filled before
        // the adapter is set.
        list=new ArrayList<String>();
        String states[]={"预约","预约","休息","预约","休息","预约","预约","预约","预约","预约","预约","预约","休息","预约"};
        for(int i=0;i<states.length;i++){
            list.add(states[i]);
        }
        paiban.setAdapter(new StateAdapter());
    }

    /**
     * Adapter over the activity's list field that makes one cell per state string, with each item
     * read straight from list and an item id equal to its position.
     */
    class StateAdapter extends BaseAdapter{
        private LayoutInflater mInflater;

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // The inflater is fetched again on every call from the activity context.
            mInflater=LayoutInflater.from(ExaminationDetailsActivity.this);
            ItemViewTag viewTag=null;
            // Holder pattern: a new cell is inflated and its TextView is cached in the tag once. A
            // recycled convertView reuses the cached TextView and skips findViewById.
            if(convertView==null){
                convertView=mInflater.inflate(R.layout.text,null);
                viewTag=new ItemViewTag();
                viewTag.state=(TextView)convertView.findViewById(R.id.text_paiban);
                convertView.setTag(viewTag);
            }else {
                viewTag=(ItemViewTag) convertView.getTag();
            }
            viewTag.state.setText(list.get(i));
            return convertView;
        }
        /**
         * Stored as each cell's tag, this holds the cell's text_paiban TextView.
         */
        class ItemViewTag{
            protected TextView state;
        }
    }
}
