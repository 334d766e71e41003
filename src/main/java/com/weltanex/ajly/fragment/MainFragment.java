/*
 * Inflates the home layout and registers the fragment itself as click listener on three tile
 * views. Each tap starts the matching activity through an explicit Intent built from the host
 * activity.
 */
package com.weltanex.ajly.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltanex.ajly.R;
import com.weltanex.ajly.activity.AccompanyingActivity;
import com.weltanex.ajly.activity.HealthExaminationActivity;
import com.weltanex.ajly.activity.JkxtActivity;

/**
 * 首页: tiles for the check-up centres, the health school and the accompanying service.
 */
public class MainFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; inflating it already attached would give the view a parent, and adding
        // it again would then fail.
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        view.findViewById(R.id.tv_jktj_main).setOnClickListener(this);
        view.findViewById(R.id.tv_jkxt_main).setOnClickListener(this);
        view.findViewById(R.id.tv_pzfw_main).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The switch is on the tapped view's id, and ids other than the three tiles fall through
        // without action. Using R.id values as case labels requires them to be compile-time
        // constants, which holds in an application module but not in a library module.
        switch (v.getId()) {
            case R.id.tv_jktj_main:
                startActivity(new Intent(getActivity(), HealthExaminationActivity.class));
                break;
            case R.id.tv_jkxt_main:
                startActivity(new Intent(getActivity(), JkxtActivity.class));
                break;
            case R.id.tv_pzfw_main:
                startActivity(new Intent(getActivity(), AccompanyingActivity.class));
                break;
        }
    }
}
