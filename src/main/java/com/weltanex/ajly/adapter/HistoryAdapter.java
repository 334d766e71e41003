/*
 * Shows a list of strings in a RecyclerView, one history_recycle_item row each, and reports row
 * taps to an optional listener with the row's view and position. Holders get their TextView
 * through ButterKnife, and binding copies the string at the given position. The list is held by
 * reference, so the owner edits it and then notifies the adapter.
 */
package com.weltanex.ajly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.weltanex.ajly.R;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryHolder> {

    private Context context;
    private List<String> list;
    private onClickListener onClickListener;
    private HistoryHolder historyHolder;

    public HistoryAdapter(Context context, HistoryAdapter.onClickListener onClickListener, List<String> list) {
        this.context = context;
        this.onClickListener = onClickListener;
        this.list = list;
    }

    @Override
    public HistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the latest holder is kept in a field; each click listener captures its own holder.
        final HistoryHolder holder = new HistoryHolder(LayoutInflater.from(context).inflate(R.layout.history_recycle_item, parent, false));
        historyHolder = holder;
        // The listener is fixed at construction; if it is null, rows get no click handler at all.
        if (onClickListener != null) {
            historyHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition is read at click time, so a reused holder reports the row
                    // it currently shows, not the one it was created for.
                    onClickListener.onClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
        return historyHolder;
    }

    @Override
    public void onBindViewHolder(HistoryHolder holder, int position) {
        holder.textView.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class HistoryHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_his_rec_item)
        TextView textView;

        public HistoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onClickListener {
        void onClick(View view, int position);
    }
}
