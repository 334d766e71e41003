/*
 * Shows the basic-information page from fragment_basic_infor, inflating and binding it on the
 * first onCreateView call only.
 */
package com.weltanex.ajly.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.weltanex.ajly.R;

public class BasicInforFragment extends Fragment {

	private View contentView=null;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// contentView is null only before the first call; after that, each time the fragment's
		// view is recreated, the same view object is returned with its widget state.
		if (contentView==null) {
			contentView=inflater.inflate(R.layout.fragment_basic_infor, container, false);
			ButterKnife.bind(this, contentView);
		}else {
			return contentView;
		}
		
		return contentView;
	}
}
