/*
 * Drives a ListView of doctors from a SpecialListBean, reusing row views through a ViewHolder
 * stored in each view's tag. getView loads the photo with Picasso and picks the booking image from
 * ishashao. It also maps the booking count to a star rating and fills in the name, title, intro,
 * count and specialty. The row whose index equals flag gets the white_0 background, and the rest
 * turn transparent. startScaleTo is a standalone helper that animates the scale of any view.
 */
package com.weltanex.ajly.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.weltanex.ajly.R;
import com.weltanex.ajly.base.JsonUrl;
import com.weltanex.ajly.entity.SpecialListBean;

/**
 * 专家预约列表页面适配器
 */

public class SpecialListAdapter extends BaseAdapter{

    private SpecialListBean details;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until setFlag
     * changes it.
     */
    private int flag;

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public SpecialListAdapter(SpecialListBean details, Context context) {
        this.details = details;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return details.getList().size();
    }

    @Override
    public Object getItem(int i) {
        return details.getList().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null){
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.show_speciallist,null);
            holder.img_guahao = (ImageView) view.findViewById(R.id.img_guaHao);
            holder.img_peo = (ImageView) view.findViewById(R.id.img_peo);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_jianJie = (TextView) view.findViewById(R.id.tv_jianJie);
            holder.tv_shanChang = (TextView) view.findViewById(R.id.tv_shanChang);
            holder.tv_yycs = (TextView) view.findViewById(R.id.tv_yycs);
            holder.tv_zhiWei = (TextView) view.findViewById(R.id.tv_zhiWei);
            holder.ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
            holder.liner = (RelativeLayout) view.findViewById(R.id.liner);
            view.setTag(holder);
        }else {
            holder = (ViewHolder)view.getTag();
        }

        // An empty or null image path falls back to the nopho drawable. Unlike the search list, no
        // circle transform is applied here.
        if (!TextUtils.isEmpty(details.getList().get(i).getImage())){
            Picasso.with(context)
                    .load(JsonUrl.IMGIP + details.getList().get(i).getImage())
                    .into(holder.img_peo);
        }else {
            Picasso.with(context).load(R.drawable.nopho).into(holder.img_peo);
        }
        if (details.getList().get(i).ishashao()){
            holder.img_guahao.setImageResource(R.drawable.expart_hao_yes);
        }else {
            holder.img_guahao.setImageResource(R.drawable.expart_hao_no);
        }
        // Uses the same mapping as the search list, half a star per 20 bookings: for example, 75
        // gives 2.0 and anything above 100 gives 3.0.
        int score = details.getList().get(i).getOrdercount();
        if (score == 0){
            holder.ratingBar.setRating(0);
        }else if (score > 0 && score <= 20){
            holder.ratingBar.setRating(0.5f);
        }else if (score <= 40){
            holder.ratingBar.setRating(1.0f);
        }else if (score <= 60){
            holder.ratingBar.setRating(1.5f);
        }else if (score <= 80){
            holder.ratingBar.setRating(2.0f);
        }else if (score <= 100){
            holder.ratingBar.setRating(2.5f);
        }else if (score > 100){
            holder.ratingBar.setRating(3.0f);
        }
        holder.tv_name.setText(details.getList().get(i).getDoctorname());
        holder.tv_zhiWei.setText(details.getList().get(i).getJobtitle());
        holder.tv_jianJie.setText("简介：" + details.getList().get(i).getIntro());
        holder.tv_yycs.setText("预约挂号：" + details.getList().get(i).getOrdercount());
        holder.tv_shanChang.setText("擅长：" + details.getList().get(i).getShanc());

        // Both branches set the background, so a reused row drops the highlight of the index it
        // showed before.
        if (flag == i){
            holder.liner.setBackgroundResource(R.color.white_0);
        }else {
            holder.liner.setBackgroundResource(R.color.transparent);
        }
        return view;
    }

    /**
     * Animates over 300 ms from start to end. The X scale follows the value, and the Y scale is
     * 0.4 plus 0.6 times the value: 0 gives a Y scale of 0.4, 0.5 gives 0.7 and 1 gives 1.0.
     */
    public void startScaleTo(final View view, float start, float end) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(300);
        animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // getAnimatedValue returns an Object, which is a Float for an animator made by
                // ofFloat, so it is cast before use.
                float value = (Float) animation.getAnimatedValue();
                view.setScaleX(value);
                view.setScaleY(0.4f + 0.6f * value);
            }
        });
    }

    class ViewHolder{
        ImageView img_guahao,img_peo;
        TextView tv_name,tv_zhiWei,tv_yycs,tv_jianJie,tv_shanChang;
        RatingBar ratingBar;
        RelativeLayout liner;
    }
}
