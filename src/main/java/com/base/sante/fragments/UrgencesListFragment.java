/*
 * Shows the entries passed in the fragment arguments under "infos" as a ListView filled by
 * UrgencesArrayAdapter.
 */
package com.base.sante.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.base.sante.R;
import com.base.sante.activities.UrgencesActivity;
import com.base.sante.uihelpers.UrgencesArrayAdapter;
import com.pelrofen.common.fragments.BaseFragment;

import java.util.ArrayList;

public class UrgencesListFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Assigned before the base onCreateView runs, so that call already sees this menu id.
		type = R.id.MENU_URGENCES_LIST;
		super.onCreateView(inflater, container, savedInstanceState);

		View 		rootView 		= inflater.inflate(R.layout.fragment_urgences_list, container, false);

		ListView liste = (ListView) rootView.findViewById(R.id.liste);
		// Inside UrgencesActivity the background is made transparent and the padding is zeroed, so
		// the host's background shows through and no inset is added.
		if (activity instanceof UrgencesActivity) {
			rootView.setBackgroundColor(Color.TRANSPARENT);
			rootView.setPadding(0, 0, 0, 0);
		}

		// The arguments must carry a serializable list under "infos". It is cast to a raw
		// ArrayList, and nothing checks the element type.
		liste.setAdapter(new UrgencesArrayAdapter(activity, (ArrayList) getArguments().getSerializable("infos")));

		return rootView;
	}

}
