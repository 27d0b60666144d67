/*
 * Runs the first step of a three-step flow. The user picks a date within about a month of now.
 * Submit broadcasts that date as a dd/MM/yyyy string with step 1 to receivers in this app's
 * package.
 */
package com.base.sante.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.base.sante.R;
import com.pelrofen.common.fragments.BaseFragment;

import java.util.Date;

public class PecHospiEtape1Fragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        type = R.id.MENU_PEC_HOSPI_ETAPE_1;
        View view = inflater.inflate(R.layout.fragment_pec_hospi_etape1, container, false);

        DatePicker date = view.findViewById(R.id.date);
        // about one month in milliseconds, on either side of today
        long millisUnMois = 2629800000L;
        date.setMinDate(new Date().getTime() - millisUnMois);
        date.setMaxDate(new Date().getTime() + millisUnMois);

        view.findViewById(R.id.submit).setOnClickListener(view1 -> {
            Intent intent = new Intent("com.pelrofen.sante.PEC");
            // Setting the package limits delivery to receivers inside this app.
            intent.setPackage(activity.getPackageName());
            intent.putExtra("step", 1);
            // Day and month are padded to two digits, and the zero-based month is incremented. Day
            // 5 with month index 2 therefore gives "05/03/" followed by the unpadded year.
            intent.putExtra("infos", (date.getDayOfMonth() < 10 ? "0" + date.getDayOfMonth() : date.getDayOfMonth() + "") + "/"
                    + (date.getMonth() + 1 < 10 ? "0" + (date.getMonth() + 1) : (date.getMonth() + 1) + "") + "/"
                    + date.getYear());
            activity.sendBroadcast(intent);
        });

        return view;
    }
}
