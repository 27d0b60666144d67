/*
 * Lets the user pick a date range and a benefit type, then downloads a payment certificate as a
 * PDF and opens it in a viewer. Two Calendar objects hold the chosen start and end dates. They are
 * changed by date-picker listeners, and the start picker also moves the end picker's minimum date.
 * The list of benefit types is loaded asynchronously into a spinner whose listener stores the
 * selected type's code in selectedTypeAttestation. The download button reads the dates, that code
 * and the social-charges switch, and writes the response body to a cache file. The hosting
 * activity must be an AccueilActivity.
 */
package com.pelrofen.common.fragments;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.FileProvider;

import com.pelrofen.common.R;
import com.pelrofen.common.activities.AccueilActivity;
import com.pelrofen.common.data.model.comptabilite.AttestationPaiementTypes;
import com.pelrofen.common.data.remote.ComptabiliteAPI;
import com.pelrofen.common.data.remote.RestController;
import com.pelrofen.common.helpers.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import org.apache.commons.io.FileUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttestationPaiementFragment extends BaseFragment {
    /**
     * Shared by the type request and the download request; each one reassigns it before its
     * request and dismisses it in its callbacks.
     */
    ProgressDialog dialog;
    /**
     * The server code of the selected benefit type; an empty string means all benefits. It stays
     * null until the spinner reports a selection.
     */
    private String selectedTypeAttestation;
    private SwitchCompat switchCS;
    /**
     * The earliest date the start picker allows: 1 January of the previous year, at the current
     * time of day.
     */
    private Calendar calMinDateDu;
    /**
     * The earliest date the end picker allows. The start listener sets it to the chosen start
     * date.
     */
    private Calendar calMinDateAu;

    public AttestationPaiementFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_attestation_paiement, container, false);

        calMinDateDu = Calendar.getInstance();
        calMinDateDu.set(Calendar.DAY_OF_MONTH, 1);
        calMinDateDu.set(Calendar.MONTH, Calendar.JANUARY);
        // The day and month are set before the year is decremented. For example, if today is in
        // March of year Y, the result is 1 January of Y-1.
        calMinDateDu.add(Calendar.YEAR, -1);

        calMinDateAu = Calendar.getInstance();
        calMinDateAu.setTime(calMinDateDu.getTime());

        final EditText tvDu = rootView.findViewById(R.id.attestation_du);
        final EditText tvAu = rootView.findViewById(R.id.attestation_au);

        // By default the start date is the same day one year ago and the end date is today.
        final Calendar calDu = Calendar.getInstance();
        calDu.add(Calendar.YEAR, -1);
        updateLabel(tvDu, calDu);

        final Calendar calAu = Calendar.getInstance();
        updateLabel(tvAu, calAu);

        // The month comes from DatePicker as zero-based, which matches Calendar.MONTH, so it is
        // stored without adjustment.
        DatePickerDialog.OnDateSetListener dateFrom = (view, year, monthOfYear, dayOfMonth) -> {
            calDu.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            calDu.set(Calendar.MONTH, monthOfYear);
            calDu.set(Calendar.YEAR, year);

            // Moving the end picker's minimum to the new start date stops the user from choosing
            // an end date before the start.
            calMinDateAu.setTime(calDu.getTime());
            updateLabel(tvDu, calDu);

            //Si on a choisi une date après la date de fin, on modifie la date de fin.
            if(calAu.before(calDu))
            {
                calAu.setTime(calDu.getTime());
                updateLabel(tvAu, calDu);
            }
        };
        tvDu.setOnClickListener(getOnClickListener(calDu, dateFrom, calMinDateDu));

        DatePickerDialog.OnDateSetListener dateTo = (view, year, monthOfYear, dayOfMonth) -> {
            calAu.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            calAu.set(Calendar.MONTH, monthOfYear);
            calAu.set(Calendar.YEAR, year);

            updateLabel(tvAu, calAu);
        };
        tvAu.setOnClickListener(getOnClickListener(calAu, dateTo, calMinDateAu));

        ComptabiliteAPI comptabiliteAPI = RestController.getRetrofit(getContext()).create(ComptabiliteAPI.class);
        // The cast means the hosting activity must be an AccueilActivity, or a ClassCastException
        // is thrown.
        String muna = Utils.getMunaWithPrefixPart(((AccueilActivity) getActivity()).getUserData().getMuna());

        final Spinner prestations = rootView.findViewById(R.id.prestations);
        dialog = Utils.showWaiting(getActivity());

        comptabiliteAPI.getAttestationsTypes(muna).enqueue(new Callback<AttestationPaiementTypes>() {
            @Override
            public void onResponse(Call<AttestationPaiementTypes> call, Response<AttestationPaiementTypes> response) {
                dialog.dismiss();
                // A LinkedHashMap keeps insertion order, so "Toutes prestations" stays first in
                // the spinner and maps to the empty code.
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                map.put("Toutes prestations", "");
                if(!response.isSuccessful() || response.body() == null || response.body().getTypeAttestationPaiement() == null) {
                    // On a bad response the error dialog's button goes back, but the spinner is
                    // still built below with only the "all benefits" entry.
                    Utils.showError(getActivity(), (dialog, which) -> activity.onBackPressed());
                }
                else {
                    Map<String, String> types = response.body().getTypeAttestationPaiement();
                    if(types != null && !types.isEmpty()) {
                        // The server map goes from code to label, and it is inverted here to go
                        // from label to code, because the spinner shows labels. If two codes share
                        // a label, the last one read replaces the earlier one.
                        for (String k : types.keySet()) {
                            map.put(types.get(k), k);
                        }
                    }
                }

                ArrayList<CharSequence> keys = new ArrayList<>(map.keySet());
                ArrayAdapter<Object> prestationsAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, keys.toArray());
                prestations.setAdapter(prestationsAdapter);

                prestations.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The spinner items are the map's keys, so this lookup turns the selected
                        // label back into its code.
                        selectedTypeAttestation = map.get(prestations.getSelectedItem()).toString();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

            @Override
            public void onFailure(Call<AttestationPaiementTypes> call, Throwable t) {
                dialog.dismiss();
                Utils.manageError(activity, t, (dialog, which) -> activity.onBackPressed());
            }
        });

        switchCS = (SwitchCompat) rootView.findViewById(R.id.charges_sociales);
        rootView.findViewById(R.id.bt_download).setOnClickListener(v -> {
            dialog = Utils.showWaiting(getActivity());

            // The dates are sent as yyyyMMdd, so 5 March of year Y becomes Y followed by 0305.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            String dateDeb = sdf.format(calDu.getTime());
            String dateFin = sdf.format(calAu.getTime());
            // The social-charges flag is sent as "O" when the switch is on and "N" when it is off.
            String chargesSociales = switchCS.isChecked() ? "O" : "N";

            // The last two arguments are always empty strings.
            comptabiliteAPI.downloadAttestation(muna, dateDeb, dateFin, selectedTypeAttestation, chargesSociales, "", "").
                    enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            dialog.dismiss();
                            if(response.isSuccessful())
                            {
                                try {
                                    // The file name is fixed, so each download overwrites the
                                    // previous certificate in the cache directory.
                                    File pdf = new File(activity.getCacheDir(), "attestation_paiement.pdf");
                                    FileUtils.writeByteArrayToFile(pdf, response.body().bytes());

                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    // The authority is the package name plus ".provider", so the
                                    // manifest must declare a FileProvider with exactly that
                                    // authority that can share the cache directory.
                                    Uri uri = FileProvider.getUriForFile(getActivity(), activity.getApplicationContext().getPackageName() + ".provider", pdf);
                                    intent.setDataAndType(uri, "application/pdf");
                                    // The read-permission flag lets the external PDF viewer open
                                    // the content URI; without it the viewer cannot read the file.
                                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    Utils.launchIntent(activity, intent, true);
                                }
                                catch (Exception e)
                                {
                                    // Errors from writing the file, resolving the URI or launching
                                    // the viewer all lead to the same error handling.
                                    Utils.manageError(activity, e);
                                }
                            }
                            else
                            {
                                Utils.manageError(activity, response);
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            dialog.dismiss();
                            Utils.manageError(activity, t);
                        }
                    });
        });

        return rootView;
    }

    /**
     * Builds a click handler that opens a date picker set to the calendar's current value. The
     * minimum is read from minCal when the user taps, so changes made later to calMinDateAu still
     * apply. The maximum is always the current moment, so dates in the future cannot be picked.
     */
    private View.OnClickListener getOnClickListener(final Calendar cal, final DatePickerDialog.OnDateSetListener listener, final Calendar minCal)
    {
        return v -> {
            DatePickerDialog dialog = new DatePickerDialog(activity, listener, cal
                    .get(Calendar.YEAR), cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH));
            dialog.getDatePicker().setMinDate(minCal.getTimeInMillis());
            dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
            dialog.show();
        };
    }

    /**
     * Formats with the French locale, so month abbreviations are French whatever the device locale
     * is. For example, 5 March of year Y is shown as "05 mars Y".
     */
    private void updateLabel(EditText tv, Calendar cal) {

        String myFormat = "dd MMM yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.FRANCE);

        tv.setText(sdf.format(cal.getTime()));
    }
}
