/*
 * Lists the partnerships the user may open and passes a tapped row to the host activity. It keeps
 * only the partnerships whose id, prefixed with "ESANTE_", appears in the user's role set. That
 * filtered list then backs a ListView. The host must be an AccueilActivity, because the cast fails
 * otherwise.
 */
package com.base.sante.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.sante.R;
import com.base.sante.activities.AccueilActivity;
import com.base.sante.uihelpers.ESanteServiceArrayAdapter;
import com.pelrofen.common.data.model.esante.Partenariat;
import com.pelrofen.common.fragments.BaseFragment;

import java.util.List;
import java.util.Set;

public class ESanteFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_services_esante_list, container, false);

        AccueilActivity activity = (AccueilActivity) this.activity;
        Set<String> userRoles = activity.getUserRoles();
        // For example, a partnership with id 12 is shown only if the roles contain "ESANTE_12".
        // The kept items stay in the order of getPartenariats.
        List<Partenariat> partenariats = Stream.of(activity.getUserData().getPartenariats())
                .filter(p -> userRoles.contains("ESANTE_" + p.getId()))
                .collect(Collectors.toList());

        ListView listView = view.findViewById(R.id.listView);
        listView.setAdapter(new ESanteServiceArrayAdapter(this.activity, partenariats));
        // The click position indexes the same filtered list that the adapter was given, so each
        // row matches its partnership.
        listView.setOnItemClickListener((parent, view1, position, id) -> activity.goToServiceESante(view1, partenariats.get(position)));

        return view;
    }
}
