/*
 * Home screen for booking health examinations. onCreate binds the views, wires listeners and
 * requests the ad list over HTTP. It then sets up the auto-scrolling banner with its two-dot
 * indicator and fills the recommended-organization list with four hard-coded entries. The quick
 * booking text opens ExaminationDetailsActivity, and so does tapping any list row. The banner only
 * gets its HomeAdapter inside the HTTP success callback, and only when parsing yields a non-null
 * list; HomeAdapter reads the ads field set there. Auto-scroll runs between onResume and onPause.
 */
package com.weltanex.ajly.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.weltanex.ajly.R;
import com.weltanex.ajly.adapter.TJOrganizationAdapter;
import com.weltanex.ajly.base.JsonUrl;
import com.weltanex.ajly.entity.AdBean;
import com.weltanex.ajly.entity.OrganizationBean;
import com.weltanex.ajly.utils.AdJsonUtils;
import com.weltanex.ajly.widget.AutoScrollViewPager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HealthExaminationActivity extends AppCompatActivity implements View.OnFocusChangeListener, AdapterView.OnItemClickListener {

    @Bind(R.id.myViewpager)
    AutoScrollViewPager myViewPager;
    @Bind(R.id.recommend_organization)
    ListView recom;
    @Bind(R.id.qyuyue)
    TextView quickyy;
    @Bind(R.id.points)
    ViewGroup viewgroup;
    @Bind(R.id.city)
    LinearLayout city;
    @Bind(R.id.area)
    LinearLayout area;
    @Bind(R.id.or_level)
    LinearLayout level;
    @Bind(R.id.org)
    LinearLayout org;
    /**
     * One dot per entry of list at the time lunbo builds them; the dot at index position%2 is the
     * highlighted one.
     */
    private ImageView[] imageViews;
    private ImageView imageView;
    private FragmentTransaction ft;
    TJOrganizationAdapter tjOrganizationAdapter;
    private List<OrganizationBean> orgList;
    /**
     * Views collected for the banner: the two blank ImageViews added in lunbo, plus one per ad
     * from getAd's response.
     */
    private List<View> list = new ArrayList<View>();
    /**
     * Assigned in the HTTP success callback and read by HomeAdapter for its two image slots.
     */
    List<AdBean> ads;

    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_examination);
        // Views must be bound before initView, lunbo and the rest touch them.
        ButterKnife.bind(this, this);
        initView();
        // getAd only sends the request; the callback form of execute returns before the response
        // arrives, so lunbo and initData run before any ads exist.
        getAd();
        lunbo();
        initData();
        jump();
    }

    @Override
    public void onResume() {
        super.onResume();
        //定时器的开始
        myViewPager.startAutoScroll();
    }

    @Override
    public void onPause() {
        super.onPause();
        //定时器的停止
        myViewPager.stopAutoScroll();

    }

    public void initView() {
        recom.setOnItemClickListener(this);
        city.setOnFocusChangeListener(this);
        area.setOnFocusChangeListener(this);
    }

    public void initData() {
        orgList = new ArrayList<OrganizationBean>();
        OrganizationBean org1 = new OrganizationBean();
        org1.setName("制线厂社区卫生所");
        org1.setStyle("社区医院");
        org1.setNum("预约人数：1558");
        org1.setLocation("中原区 距您500m");
        org1.setSetmeal("专业套餐：10个");

        OrganizationBean org2 = new OrganizationBean();
        org2.setName("河南省军区直属医院体检中心");
        org2.setStyle("专业体检中心");
        org2.setNum("预约人数：558");
        org2.setLocation("金水区 距您5.2km");
        org2.setSetmeal("专业套餐：10个");

        OrganizationBean org3 = new OrganizationBean();
        org3.setName("河南省中医院体检中心");
        org3.setStyle("公立三甲");
        org3.setNum("预约人数：2556");
        org3.setLocation("郑东新区 距您2.2km");
        org3.setSetmeal("专业套餐：22个");

        OrganizationBean org4 = new OrganizationBean();
        org4.setName("郑州大学第一附属医院体检中心");
        org4.setStyle("公立三甲");
        org4.setNum("预约人数：568");
        org4.setLocation("金水区 距您6.2km");
        org4.setSetmeal("专业套餐：2个");

        orgList.add(org1);
        orgList.add(org2);
        orgList.add(org3);
        orgList.add(org4);
        tjOrganizationAdapter = new TJOrganizationAdapter(HealthExaminationActivity.this, orgList);
        recom.setAdapter(tjOrganizationAdapter);

    }

    /**
     * 轮播
     */
    private void lunbo() {
        //设置border视图是否显示出来
        myViewPager.setBorderAnimation(true);
        //设置定时器执行的时间间隔
        myViewPager.setInterval(3000);
        //设置当前的页数
        myViewPager.setCurrentItem(Integer.MAX_VALUE / 2);
        ImageView image1 = new ImageView(HealthExaminationActivity.this);
        ImageView image2 = new ImageView(HealthExaminationActivity.this);
        list.add(image1);
        list.add(image2);


        // Clearing first keeps dots from piling up if lunbo runs again.
        viewgroup.removeAllViews();
        //根据页数，设置相应的点位图上面的小点点
        imageViews = new ImageView[list.size()];
        for (int i = 0; i < list.size(); i++) {
            imageView = new ImageView(HealthExaminationActivity.this);
            // Margins are in pixels: 10 on the left, right and bottom and none on top, which
            // spaces the dots in a row.
            LinearLayout.LayoutParams ll_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ll_params.setMargins(10, 0, 10, 10);
            imageView.setLayoutParams(ll_params);
            imageViews[i] = imageView;
            // The first dot starts with the selected drawable dian, and the rest start with
            // undian.
            if (i == 0) {
                imageViews[i].setBackgroundResource(R.drawable.dian);
            } else {
                imageViews[i].setBackgroundResource(R.drawable.undian);
            }
            viewgroup.addView(imageViews[i]);
        }
        myViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                //取余数的关键点
                for (int i = 0; i < imageViews.length; i++) {
                    // Each pass marks the dot at position%2 and clears every other index. For
                    // position 4, dot 0 ends as dian and dot 1 as undian.
                    imageViews[position % 2].setBackgroundResource(R.drawable.dian);
                    if (!(position % 2 == i)) {
                        imageViews[i].setBackgroundResource(R.drawable.undian);
                    }
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    public void jump() {
        quickyy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HealthExaminationActivity.this, ExaminationDetailsActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * The result is handled entirely in the callback. onError only shows a toast and leaves the
     * pager without an adapter. onResponse parses the body with AdJsonUtils.
     */
    public void getAd() {
        url = JsonUrl.AD;
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(HealthExaminationActivity.this, "网络开小差了", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response,int i) {
                ads = AdJsonUtils.parseAdJson(response);
                // A null parse skips both the image views and setAdapter, so the banner stays
                // without pages.
                if (ads != null) {
                    for (AdBean ad : ads) {
                        // Each ad gets a center-cropped ImageView, loaded by Picasso from the ad's
                        // path and appended to list.
                        ImageView imageView = new ImageView(HealthExaminationActivity.this);
                        //设置ImageView的宽高的样式
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                        Picasso.with(HealthExaminationActivity.this)
                                .load(Uri.parse(ad.getPath()))
                                .into(imageView);
                        list.add(imageView);
                    }
                    //设置数据适配器
                    myViewPager.setAdapter(new HomeAdapter());
                }
            }
        });
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The first group has no break. When city, area or qyuyue gains focus, quickyy's down
        // target is set, and execution then falls into the recommend_organization case, which also
        // sets recom's left target to city.
        switch (view.getId()){
            case R.id.city:
            case R.id.area:
            case R.id.qyuyue:
                if(hasFocus){
                    quickyy.setNextFocusDownId(R.id.recommend_organization);
                }
            // Reached directly when the list itself gains focus, or by falling through from the
            // cases above.
            case R.id.recommend_organization:
                if(hasFocus){
                    recom.setNextFocusLeftId(R.id.city);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every row opens the same details screen; position and id are not passed along.
        Intent intent=new Intent(HealthExaminationActivity.this,ExaminationDetailsActivity.class);
        startActivity(intent);
    }

    /**
     * 轮播适配器
     */
    class HomeAdapter extends PagerAdapter {
        //页数近似无限，用于循环轮播
        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is the ImageView itself, so identity comparison matches the object
            // returned by instantiateItem.
            return view == object;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object handed back is the ImageView from instantiateItem, so the cast holds.
            container.removeView((View) object);
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new ImageView is built for every page and none are cached, so each revisit loads
            // the image again through Picasso.
            ImageView view = new ImageView(HealthExaminationActivity.this);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // back is the default background. The fallback branches replace it with main_item_bg,
            // while a Picasso load sets the image on top of it.
            view.setBackgroundResource(R.drawable.back);
            // Even positions show the first ad and odd positions the second; a missing ad shows
            // the fallback background.
            switch (position % 2) {//将当前页数对2取余，保证图片的轮播
                case 0:
                    // ads is non-null here because the adapter is only set after a non-null parse;
                    // size() > 0 guards against an empty response.
                    if (ads.size() > 0 && !TextUtils.isEmpty(ads.get(0).getPath())) {
                        Picasso.with(HealthExaminationActivity.this)
                                .load(Uri.parse(ads.get(0).getPath()))
                                .into(view);
                    } else {
                        // An empty path or no ad leaves a fallback background instead of loading
                        // an image.
                        view.setBackgroundResource(R.drawable.main_item_bg);
                    }
                    break;
                case 1:
                    // Odd pages need at least two ads; with just one, they show main_item_bg.
                    if (ads.size() > 1 && !TextUtils.isEmpty(ads.get(1).getPath())) {
                        Picasso.with(HealthExaminationActivity.this)
                                .load(Uri.parse(ads.get(1).getPath()))
                                .into(view);
                    } else {
                        view.setBackgroundResource(R.drawable.main_item_bg);
                    }
                    break;
            }
            // The page must be added to container before it is returned, or the pager has nothing
            // to display.
            container.addView(view);
            return view;
        }
    }
}
