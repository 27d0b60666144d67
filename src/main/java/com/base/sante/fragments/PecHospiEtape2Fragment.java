/*
 * Runs the second step. It lists the labels of the serialized reply passed under "infos". A tap
 * broadcasts the chosen entry's code with step 2 to this app's package. When the argument is null,
 * the view is returned with an empty list and no click handling.
 */
package com.base.sante.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.base.sante.R;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.services.models.abonnes.fm.pec.TypeHospitalisationBean;
import com.pelrofen.common.services.models.abonnes.fm.pec.TypeHospitalisationReponse;

public class PecHospiEtape2Fragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        type = R.id.MENU_RESTE_A_CHARGE_ETAPE_2;
        View view = inflater.inflate(R.layout.fragment_pec_hospi_etape2, container, false);

        // Throws if the fragment was created without an arguments bundle.
        final TypeHospitalisationReponse data = (TypeHospitalisationReponse) getArguments().getSerializable("infos");

        if (data != null) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.list_resteacharge_item);
            // Labels are added in reply order, so a row's position is also the index of its bean
            // in data.
            for (TypeHospitalisationBean type : data) {
                adapter.add(type.getLibelle());
            }
            ListView liste = view.findViewById(R.id.liste);
            liste.setAdapter(adapter);

            liste.setOnItemClickListener((parent, view12, position, id) -> {
                Intent intent = new Intent("com.pelrofen.sante.PEC");
                intent.setPackage(activity.getPackageName());
                intent.putExtra("step", 2);
                // The code of the tapped entry goes out as "infos", not its visible label.
                intent.putExtra("infos", data.get(position).getCode());
                activity.sendBroadcast(intent);
            });
        }

        return view;
    }
}
