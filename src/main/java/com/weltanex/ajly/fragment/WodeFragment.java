/*
 * Builds the account page on every view creation. It reads the login state and shows the stored
 * user name or 未登录, then registers itself on three tiles that open orders, health files and the
 * message box. Because the name is read only in onCreateView, a login change appears only when the
 * view is created again.
 */
package com.weltanex.ajly.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltanex.ajly.R;
import com.weltanex.ajly.activity.HealthyFilesActivity;
import com.weltanex.ajly.activity.MessageBoxActivity;
import com.weltanex.ajly.activity.OrderActivity;
import com.weltanex.ajly.utils.IsLogin;
import com.weltanex.ajly.utils.UserInfo;

/**
 * 我的: the account name and tiles for the orders, the health files and the message box.
 */
public class WodeFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wode, container, false);
        TextView user = (TextView) view.findViewById(R.id.text_user_wode);
        // IsLogin.login chooses the branch, and UserInfo.getUser is called only when it returns
        // true, so the logged-out case never reads the stored user.
        user.setText(IsLogin.login(getActivity()) ? UserInfo.getUser(getActivity()) : "未登录");
        view.findViewById(R.id.tv_order_wode).setOnClickListener(this);
        view.findViewById(R.id.tv_files_wode).setOnClickListener(this);
        view.findViewById(R.id.tv_message_wode).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Ids other than the three tiles fall through without starting anything.
        switch (v.getId()) {
            case R.id.tv_order_wode:
                startActivity(new Intent(getActivity(), OrderActivity.class));
                break;
            case R.id.tv_files_wode:
                startActivity(new Intent(getActivity(), HealthyFilesActivity.class));
                break;
            case R.id.tv_message_wode:
                startActivity(new Intent(getActivity(), MessageBoxActivity.class));
                break;
        }
    }
}
