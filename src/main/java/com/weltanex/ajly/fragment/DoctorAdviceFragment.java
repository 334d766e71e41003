/*
 * Shows the fragment_doctor_advice layout. The view is inflated and bound only on the first
 * onCreateView; later calls on the same instance return the cached view.
 */
package com.weltanex.ajly.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.weltanex.ajly.R;

public class DoctorAdviceFragment extends Fragment {
    private View contentView = null;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_doctor_advice, container, false);
            ButterKnife.bind(this, contentView);

        }

        return contentView;
    }
}
