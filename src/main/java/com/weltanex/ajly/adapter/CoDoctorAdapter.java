/*
 * Feeds a list view from the list inside a SpecialListBean, one codoctor_list row per doctor with
 * a photo, the doctor, hospital and department names, and an order count. Rows are reused through
 * a ViewHolder tag, and every bind reads the entry back from the bean by position. The photo is
 * loaded with Picasso from JsonUrl.IMGIP joined to the entry's image path.
 */
package com.weltanex.ajly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.weltanex.ajly.R;
import com.weltanex.ajly.base.JsonUrl;
import com.weltanex.ajly.entity.SpecialListBean;

public class CoDoctorAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private SpecialListBean specialListBean;

    public CoDoctorAdapter(SpecialListBean specialListBean, Context context) {
        this.specialListBean = specialListBean;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return specialListBean.getList().size();
    }

    @Override
    public Object getItem(int position) {
        return specialListBean.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and has its five views looked up; a reused row takes the
        // holder stored in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.codoctor_list, null);
            holder = new ViewHolder();
            holder.head = (ImageView) convertView.findViewById(R.id.doc_image);
            holder.tv_name = (TextView) convertView.findViewById(R.id.codoc_name);
            holder.hosName = (TextView) convertView.findViewById(R.id.hos_name);
            holder.depName = (TextView) convertView.findViewById(R.id.dep_name);
            holder.orderNum = (TextView) convertView.findViewById(R.id.ordnum);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Picasso loads in the background, and a new load into the same ImageView replaces any
        // pending one, so a reused row ends up with the photo of the entry it is now bound to.
        Picasso.with(context).load(JsonUrl.IMGIP + specialListBean.getList().get(position).getImage()).into(holder.head);

        holder.tv_name.setText(specialListBean.getList().get(position).getDoctorname());
        holder.hosName.setText(specialListBean.getList().get(position).getHospitalname());
        holder.depName.setText(specialListBean.getList().get(position).getDeptname());
        // The order count is appended after a fixed label prefix.
        holder.orderNum.setText("预约人数：" + specialListBean.getList().get(position).getOrdercount());

        return convertView;
    }


    class ViewHolder {
        ImageView head;
        TextView tv_name;
        TextView hosName;
        TextView depName;
        TextView orderNum;
    }
}
