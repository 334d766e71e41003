package com.weltanex.ajly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltanex.ajly.R;

/**
 * Grid or list of single words, one char_view per entry; a marked entry is drawn selected.
 */
public abstract class TextAdapter extends BaseAdapter {
    private LayoutInflater inflater;

    public TextAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    protected abstract String getText(int position);

    protected boolean isMarked(int position) {
        return false;
    }

    @Override
    public Object getItem(int position) {
        return getText(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.char_view, null);
            holder = new ViewHolder();
            holder.text = (TextView) convertView.findViewById(R.id.char_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.text.setText(getText(position));
        holder.text.setSelected(isMarked(position));
        return convertView;
    }

    class ViewHolder {
        TextView text;
    }
}
