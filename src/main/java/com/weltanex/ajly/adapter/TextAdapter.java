/*
 * Draws one char_view cell per item, with the text taken from the subclass's getText. isMarked
 * sets the cell's selected state, so the layout's state-dependent drawables decide how a marked
 * cell looks.
 */
package com.weltanex.ajly.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltanex.ajly.R;

import java.util.List;

/**
 * Grid or list of single words, one char_view per entry; a marked entry is drawn selected.
 */
public abstract class TextAdapter<T> extends BeanAdapter<T> {

    public TextAdapter(Context context, List<T> list) {
        super(context, list);
    }

    protected abstract String getText(T item);

    /**
     * By default no cell is marked; subclasses override this to mark one.
     */
    protected boolean isMarked(int position) {
        return false;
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
        holder.text.setText(getText(list.get(position)));
        // Set on every call, true or false, so a recycled cell drops an earlier mark.
        holder.text.setSelected(isMarked(position));
        return convertView;
    }

    class ViewHolder {
        TextView text;
    }
}
