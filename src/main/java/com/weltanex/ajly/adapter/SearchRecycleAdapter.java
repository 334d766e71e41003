/*
 * Lists doctors found by a search in a RecyclerView, one serach_item row per SpecialListBean.list
 * entry. Each row shows a round photo, the name, title, hospital, department and booking count, a
 * star rating derived from that count, and a booking button whose look follows ishashao. The
 * holder binds its views with ButterKnife. A listener set before rows are created receives the
 * clicked row view and its position. setList only swaps the list reference.
 */
package com.weltanex.ajly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.weltanex.ajly.R;
import com.weltanex.ajly.base.JsonUrl;
import com.weltanex.ajly.entity.SpecialListBean;
import com.weltanex.ajly.utils.CircleTransform;
import com.weltanex.ajly.utils.GlideCircleTransform;

import java.util.List;

/**
 * 专家检索
 */

public class SearchRecycleAdapter extends RecyclerView.Adapter<SearchRecycleAdapter.ViewHolder> {
    private Context context;
    private List<SpecialListBean.list> list;
    private LayoutInflater inflater;
    private OnItemClickListener listener;

    public void setIll(String ill) {
        this.ill = ill;
    }

    private String ill = "";

    public void setFlag(int flag) {
        this.flag = flag;
    }

    private int flag = 1;

    public SearchRecycleAdapter(Context context, List<SpecialListBean.list> list) {
        this.list = list;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Only the reference changes here. The rows on screen stay as they are until the RecyclerView
     * is told that the data changed.
     */
    public void setList(List<SpecialListBean.list> list) {
        this.list = list;
    }

    /**
     * Must be set before holders are created, because onCreateViewHolder attaches the click
     * handler only when the listener is non-null at that moment.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.serach_item, parent, false));
        holder.itemView.requestFocus();
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read on click, so the position matches the row's
                    // current place in the layout.
                    listener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A non-empty image path is loaded by Glide from JsonUrl.IMGIP plus the path, cut to a
        // circle, with nopho shown on failure. An empty or null path loads nopho through Picasso
        // with its own circle transform.
        if (!TextUtils.isEmpty(list.get(position).getImage())) {
            Glide.with(context).load(JsonUrl.IMGIP + list.get(position).getImage())
                    .transform(new GlideCircleTransform(context))
                    .error(R.drawable.nopho)
                    .into(holder.img_search);
        } else {
            Picasso.with(context).load(R.drawable.nopho)
                    .transform(new CircleTransform())
                    .into(holder.img_search);
        }
        Log.i("ss", JsonUrl.IMGIP + list.get(position).getImage());
        holder.name_search.setText(list.get(position).getDoctorname());
        holder.zc_search.setText(list.get(position).getJobtitle());
        holder.hos_search.setText(list.get(position).getHospitalname());
        holder.dep_search.setText(list.get(position).getDeptname());
        holder.num_search.setText("预约量：" + list.get(position).getOrdercount());
        // Both branches set text, background and enabled state, as holders are recycled.
        if (list.get(position).ishashao()) {
            holder.register_search.setText("挂号");
            holder.register_search.setBackgroundResource(R.drawable.expart_hao_yes);
            holder.register_search.setEnabled(true);
        } else {
            holder.register_search.setText("无号");
            holder.register_search.setBackgroundResource(R.drawable.register_search_no);
            holder.register_search.setEnabled(false);
        }
        // The star rating grows by half a star per 20 bookings. A count of 0 gives 0 and 1 to 20
        // give 0.5; 45 fails the 20 and 40 tests and gets 1.5; anything above 100 gets 3.0.
        int score = list.get(position).getOrdercount();
        if (score == 0) {
            holder.ratingBar.setRating(0);
        } else if (score > 0 && score <= 20) {
            holder.ratingBar.setRating(0.5f);
        } else if (score <= 40) {
            holder.ratingBar.setRating(1.0f);
        } else if (score <= 60) {
            holder.ratingBar.setRating(1.5f);
        } else if (score <= 80) {
            holder.ratingBar.setRating(2.0f);
        } else if (score <= 100) {
            holder.ratingBar.setRating(2.5f);
        } else if (score > 100) {
            holder.ratingBar.setRating(3.0f);
        }
        // The four leading spaces indent the specialty line.
        holder.intro_search.setText("    擅长：" + list.get(position).getShanc());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_search)
        ImageView img_search;
        @Bind(R.id.name_search)
        TextView name_search;
        @Bind(R.id.zc_search)
        TextView zc_search;
        @Bind(R.id.num_search)
        TextView num_search;
        @Bind(R.id.ratingBar)
        RatingBar ratingBar;
        @Bind(R.id.hos_search)
        TextView hos_search;
        @Bind(R.id.dep_search)
        TextView dep_search;
        @Bind(R.id.intro_search)
        TextView intro_search;
        @Bind(R.id.register_search)
        TextView register_search;
        @Bind(R.id.lin_dis)
        LinearLayout lin_dis;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
