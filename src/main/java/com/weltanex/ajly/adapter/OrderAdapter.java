/*
 * Shows the orders of one OrderBean as RecyclerView rows, one row per entry of bean.getList().
 * Each row is inflated from item_order, and its views are bound to MyHolder fields through
 * ButterKnife. onBindViewHolder then copies the order number, time, doctor, hospital, department
 * and state into those views. A click listener set through setListener receives the row view and
 * its current position.
 */
package com.weltanex.ajly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.weltanex.ajly.R;
import com.weltanex.ajly.entity.OrderBean;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.MyHolder> {
    private Context context;
    private OrderBean bean;
    private OnItemClickListener listener;

    public OrderAdapter(Context context, OrderBean bean) {
        this.context = context;
        this.bean = bean;
    }

    /**
     * Only holders created after this call get the click handler, since onCreateViewHolder checks
     * the listener once for each holder it makes.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final MyHolder holder = new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_order, parent, false));
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it matches the row's current place in
                    // the layout even after rows move.
                    listener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        OrderBean.list sub = bean.getList().get(position);
        holder.orderid.setText(sub.getOrderid());
        holder.shijian.setText(sub.getJztime() + "\t" + sub.getJiuzsd());
        holder.yiyuan.setText(sub.getHospitalname());
        holder.keshi.setText(sub.getDeptname());
        holder.zhuanjia.setText(sub.getDoctorname());
        holder.zhuangtai.setText(sub.getState());
        // The cancel button shows only when the state text equals 已受理. The else branch hides it
        // again on a reused holder.
        if (sub.getState().equals("已受理")) {
            holder.quxiao.setVisibility(View.VISIBLE);
        } else {
            holder.quxiao.setVisibility(View.GONE);
        }
        // Row numbers count from one: position 0 shows "1" and position 4 shows "5".
        holder.number.setText((position + 1) + "");
    }

    @Override
    public int getItemCount() {
        return bean.getList().size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.orderId)
        TextView orderid;
        @Bind(R.id.shijian)
        TextView shijian;
        @Bind(R.id.zhuanjia)
        TextView zhuanjia;
        @Bind(R.id.yiyuan)
        TextView yiyuan;
        @Bind(R.id.keshi)
        TextView keshi;
        @Bind(R.id.zhuangtai)
        TextView zhuangtai;
        @Bind(R.id.quxiao)
        Button quxiao;
        @Bind(R.id.number_aa)
        TextView number;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
