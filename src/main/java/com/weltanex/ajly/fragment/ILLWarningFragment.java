/*
 * Shows the fragment_illwarning layout, with its ListView bound to ill_warning_list. Inflation,
 * binding and initData happen only on the first onCreateView. Later calls return the cached view,
 * so initData runs once per fragment instance.
 */
package com.weltanex.ajly.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.weltanex.ajly.R;

public class ILLWarningFragment extends Fragment{

    @Bind(R.id.ill_warning_list)
    ListView ill_warning_list;
    private View contentView=null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentView==null){
            contentView = inflater.inflate(R.layout.fragment_illwarning, container, false);
            ButterKnife.bind(this,contentView);
            initData();
        }
        return contentView;

    }
    public void initData(){


    }
}
