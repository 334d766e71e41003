/*
 * Lists departments from a DepartBean in hospital_recycle_item rows. The row title comes from the
 * bean, while the hospital's image, address, phone, level and type come from a separate request
 * sent on each bind. getView builds a JSON key with the entry's hospitalid and sends it with
 * OkHttpUtils to JsonUrl.URL_HOSPITAL. The reply is parsed into a HospitalDetailsBean with Gson,
 * and the row's holder is filled from the first entry of that reply. The row whose index equals
 * flag gets a white_0 background.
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

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.weltanex.ajly.R;
import com.weltanex.ajly.base.JsonUrl;
import com.weltanex.ajly.entity.DepartBean;
import com.weltanex.ajly.entity.HospitalDetailsBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class DepartListAdapter extends BaseAdapter {

    private String ip = "http://203.0.113.10/";
    private Context context;
    private LayoutInflater inflater;
    private DepartBean detailsBean;
    private int pso;
    View view;
    private int flag;

    public DepartListAdapter(Context context, DepartBean detailsBean) {
        this.context = context;
        this.detailsBean = detailsBean;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The two-argument constructor leaves flag at 0, so row 0 is highlighted until setFlag is
     * called.
     */
    public DepartListAdapter(Context context, DepartBean detailsBean, int flag) {
        this.context = context;
        this.detailsBean = detailsBean;
        this.flag = flag;
        inflater = LayoutInflater.from(context);
    }

    public void setPso(int pso) {
        this.pso = pso;
    }

    /**
     * Only takes effect when rows are bound again, so the owner must redraw the list after calling
     * this.
     */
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
    public View getView(final int position, View convertView, ViewGroup parent) {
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

        // A tab separates the hospital name from the department name in the title.
        holder.name.setText(detailsBean.getList().get(position).getHospitalname() + "\t" + detailsBean.getList().get(position).getDeptname());

        // The key is built by plain concatenation and asks for page 1 with 10 items. For example,
        // hospitalid 7 gives {"type":"info","hospitalid":"7","showpage":"1","pagenum":"10"}, which
        // is appended to URL_HOSPITAL.
        String key = "{\"type\":\"info\",\"hospitalid\":\"" + detailsBean.getList().get(position).getHospitalid() + "\",\"showpage\":\"1\",\"pagenum\":\"10\"}";

        final ViewHolder finalHolder = holder;
        // A request starts on every bind, including scrolling back to a row; a recycled row drops
        // a late reply meant for its earlier position.
        finalHolder.position = position;
        OkHttpUtils.get()
                .url(JsonUrl.URL_HOSPITAL + key)
                .build()
                .execute(new StringCallback() {
                    // On failure nothing is updated, so the row keeps whatever texts and image it
                    // had before.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // position is the final value captured by this bind; if the holder now
                        // holds a different position, this reply belongs to the row's earlier use.
                        if (finalHolder.position != position) {
                            return;
                        }
                        Gson gson = new Gson();
                        HospitalDetailsBean detailsBean = gson.fromJson(response, HospitalDetailsBean.class);
                        // Only entry 0 of the reply's list is read, so the row relies on the reply
                        // holding at least one entry. If the image fails to load, icon_error is
                        // shown instead.
                        Picasso.with(context).load(JsonUrl.IMGIP + detailsBean.getList().get(0).getImage()).error(R.drawable.icon_error).into(finalHolder.img);
                        finalHolder.address.setText(detailsBean.getList().get(0).getAddress());
                        // TextUtils.isEmpty is true for both null and "", and either case shows a
                        // fixed placeholder text instead of a number.
                        if (TextUtils.isEmpty(detailsBean.getList().get(0).getTelephone())) {
                            finalHolder.num.setText("当前医院无联系方式");
                        } else {
                            finalHolder.num.setText(detailsBean.getList().get(0).getTelephone());
                        }
                        finalHolder.level.setText(detailsBean.getList().get(0).getHoslevel());
                        finalHolder.xz.setText(detailsBean.getList().get(0).getHostype());
                    }
                });

        // The background is chosen again on every bind, so a reused row loses a highlight left
        // from its earlier position.
        if (flag == position) {
            holder.rea.setBackgroundResource(R.color.white_0);
        } else {
            holder.rea.setBackgroundResource(R.color.transparent);
        }
        return convertView;
    }

    /**
     * Animates from start to end over 300 ms. X scale follows the value, while Y scale is 0.4 +
     * 0.6 × value, so the two match only at value 1.0. For example, 1.0→1.1 ends with X at 1.1 and
     * Y at 1.06.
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

    public class ViewHolder {
        TextView tvsss;
        TextView num;
        TextView address;
        TextView name;
        TextView level;
        TextView xz;
        ImageView img;
        TextView yyrs;
        RelativeLayout rea;
        /**
         * The position this holder was last bound to, compared in the network callback.
         */
        int position;
    }
}
