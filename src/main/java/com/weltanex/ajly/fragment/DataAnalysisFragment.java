/*
 * Shows the data-analysis page: the first onCreateView call inflates fragment_data_analysis and
 * binds it with ButterKnife, and every later call returns that same cached view without inflating
 * or binding again.
 */
package com.weltanex.ajly.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.weltanex.ajly.R;

public class DataAnalysisFragment extends Fragment {
	
	private View contentView = null;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		
		if (contentView == null) {
			contentView = inflater.inflate(R.layout.fragment_data_analysis, container, false);
			ButterKnife.bind(this, contentView);
		}else {
			return contentView;
		}
		return contentView;
	}
}
