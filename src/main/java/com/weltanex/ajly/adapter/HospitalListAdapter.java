/*
 * Lists hospitals from a HospitalDetailsBean in hospital_recycle_item rows, binding name, image,
 * address, phone, level and type straight from the bean entry at each position. The row whose
 * index equals flag gets a white_0 background and scales up through startScaleTo. Every other row
 * gets a transparent background and an animation that holds scale at 1.0. Rows are reused through
 * a ViewHolder tag, and setFlag moves the highlight once the list is redrawn.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.weltanex.ajly.R;
import com.weltanex.ajly.base.JsonUrl;
import com.weltanex.ajly.entity.HospitalDetailsBean;

public class HospitalListAdapter extends BaseAdapter {

    private String ip = "http://203.0.113.10/";
    private Context context;
    private LayoutInflater inflater;
    private HospitalDetailsBean detailsBean;
    private int pso;
    View view;
    private int flag;

    public HospitalListAdapter(Context context, HospitalDetailsBean detailsBean) {
        this.context = context;
        this.detailsBean = detailsBean;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The two-argument constructor leaves flag at 0, which highlights the first row.
     */
    public HospitalListAdapter(Context context, HospitalDetailsBean detailsBean, int flag) {
        this.context = context;
        this.detailsBean = detailsBean;
        this.flag = flag;
        inflater = LayoutInflater.from(context);
    }

    public void setPso(int pso) {
        this.pso = pso;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return detailsBean.getList().size();
    }

    @Override
    public Object getItem(int position) {
        return detailsBean.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.hospital_recycle_item, null);
            holder = new ViewHolder();
            holder.num = (TextView) convertView.findViewById(R.id.phone_direct);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name_hospital_recycle_item);
            holder.address = (TextView) convertView.findViewById(R.id.address_direct);
            holder.img = (ImageView) convertView.findViewById(R.id.img_hospital_recycle_item);
            holder.level = (TextView) convertView.findViewById(R.id.text_yydj_direct);
            holder.xz = (TextView) convertView.findViewById(R.id.text_yyxz_direct);
            holder.rea = (RelativeLayout) convertView.findViewById(R.id.rea);
            holder.yyrs = (TextView) convertView.findViewById(R.id.jqyycgrs);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.name.setText(detailsBean.getList().get(position).getHosname());

        // A failed load shows icon_error. Picasso replaces any pending load on the same ImageView
        // when a reused row is bound again.
        Picasso.with(context).load(JsonUrl.IMGIP + detailsBean.getList().get(position).getImage()).error(R.drawable.icon_error).into(holder.img);

        holder.address.setText(detailsBean.getList().get(position).getAddress());
        // A null or empty telephone shows a fixed placeholder text instead.
        if (TextUtils.isEmpty(detailsBean.getList().get(position).getTelephone())) {
            holder.num.setText("当前医院无联系方式");
        } else {
            holder.num.setText(detailsBean.getList().get(position).getTelephone());
        }
        holder.level.setText(detailsBean.getList().get(position).getHoslevel());
        holder.xz.setText(detailsBean.getList().get(position).getHostype());

        // Every bind starts an animation, so the highlighted row animates again each time it
        // scrolls back into view. The 1.0→1.0 run on other rows returns a reused row that was
        // scaled to 1.1 back to normal size.
        if (flag == position) {
            holder.rea.setBackgroundResource(R.color.white_0);
            startScaleTo(convertView, 1.0f, 1.1f);
        } else {
            holder.rea.setBackgroundResource(R.color.transparent);
            startScaleTo(convertView, 1.0f, 1.0f);
        }
        return convertView;
    }

    /**
     * Runs 300 ms from start to end. Y scale is 0.4 + 0.6 × value, so it matches X only at value
     * 1.0. For example, 1.0→1.1 leaves X at 1.1 and Y at 1.06, and 1.0→1.0 leaves both at 1.0.
     */
    public void startScaleTo(final View view, float start, float end) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setDuration(300);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float val = (float) animation.getAnimatedValue();
                view.setScaleX(val);
                view.setScaleY(0.4f + (val) * 0.6f);
            }
        });
    }

    class ViewHolder {
        TextView num;
        TextView address;
        TextView name;
        TextView level;
        TextView xz;
        ImageView img;
        TextView yyrs;
        RelativeLayout rea;
    }
}
