/*
 * Lists accompanying staff in a grid and switches a highlight image by category. onCreate sets the
 * layout, binds the views, then fills the grid with twelve identical sample entries; tapping any
 * entry opens AccompanyPersonnelActivity. When one of the four category views ptpz, etpz, yfpz or
 * lrpz gains focus, onFocusChange shows the one matching image and hides the other three.
 */
package com.weltanex.ajly.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;

import com.weltanex.ajly.R;
import com.weltanex.ajly.adapter.AccompanyingAdapter;
import com.weltanex.ajly.entity.AccompanyingBean;

import java.util.ArrayList;
import java.util.List;

public class AccompanyingActivity extends AppCompatActivity {
    @Bind(R.id.grid_peizhen)
    GridView peizhen;
    List<AccompanyingBean> list;
    AccompanyingBean accompanyingBean;
    //View
    @Bind(R.id.ptpz)
    ImageView ptpz;
    @Bind(R.id.etpz)
    ImageView etpz;
    @Bind(R.id.yfpz)
    ImageView yfpz;
    @Bind(R.id.lrpz)
    ImageView lrpz;
    //ImageView
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.image2)
    ImageView image2;
    @Bind(R.id.image3)
    ImageView image3;
    @Bind(R.id.image4)
    ImageView image4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accompanying);
        // Binding must come after setContentView, since the views are looked up in the inflated
        // layout, and before initData, which uses peizhen.
        ButterKnife.bind(this, this);
        initData();
    }

    /**
     * init数据
     */
    public void initData() {
        list = new ArrayList<AccompanyingBean>();
        accompanyingBean = new AccompanyingBean();
        accompanyingBean.setName("张三");
        accompanyingBean.setTitle("就医助理");
        accompanyingBean.setExperience("两年工作经验");
        accompanyingBean.setLevel(3f);
        // All twelve slots reference the one accompanyingBean object, so changing that object
        // changes every entry shown.
        for (int i = 0; i < 12; i++) {
            list.add(accompanyingBean);
        }
        peizhen.setAdapter(new AccompanyingAdapter(this, list));
        peizhen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(AccompanyingActivity.this, AccompanyPersonnelActivity.class);
                startActivity(intent);
            }
        });
    }

    @OnFocusChange({R.id.ptpz, R.id.etpz, R.id.yfpz, R.id.lrpz})
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus changes anything, and losing focus leaves the images as they are;
        // each branch sets all four images, so after the first gain exactly one is visible. For
        // example, focus moving from etpz to yfpz makes image3 VISIBLE and image, image2 and
        // image4 GONE.
        switch (v.getId()) {
            case R.id.ptpz:
                if (hasFocus) {
                    image.setVisibility(View.VISIBLE);
                    image2.setVisibility(View.GONE);
                    image3.setVisibility(View.GONE);
                    image4.setVisibility(View.GONE);
                }
                break;
            case R.id.etpz:
                if (hasFocus) {
                    image2.setVisibility(View.VISIBLE);
                    image.setVisibility(View.GONE);
                    image3.setVisibility(View.GONE);
                    image4.setVisibility(View.GONE);
                }
                break;
            case R.id.yfpz:
                if (hasFocus) {
                    image3.setVisibility(View.VISIBLE);
                    image.setVisibility(View.GONE);
                    image2.setVisibility(View.GONE);
                    image4.setVisibility(View.GONE);
                }
                break;
            case R.id.lrpz:
                if (hasFocus) {
                    image4.setVisibility(View.VISIBLE);
                    image2.setVisibility(View.GONE);
                    image3.setVisibility(View.GONE);
                    image.setVisibility(View.GONE);
                }
                break;
        }
    }
}
