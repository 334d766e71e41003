/*
 * Keeps the inflated record view in a field, so every later onCreateView on the same fragment
 * instance returns that view without inflating again.
 */
package com.weltanex.ajly.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.weltanex.ajly.R;

/**
 * 就药记录: the view is inflated once and reused, as the other record pages.
 */
public class MedicineRecordFragment extends Fragment {
    private View contentView = null;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_medicine_record, container, false);
            // Binding happens only on the first inflation, so bound fields keep referring to views
            // inside the single cached contentView.
            ButterKnife.bind(this, contentView);

        }

        return contentView;
    }
}
