/*
 * Loads the user's general information and shows an IBAN and a BIC built from the parts of its
 * "rib" object in two fields. A missing or incomplete "rib", an error response or a network
 * failure each show a message whose dismissal goes back.
 */
package com.pelrofen.common.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelrofen.common.R;
import com.pelrofen.common.data.remote.RestController;
import com.pelrofen.common.data.remote.UserInformationsGeneralesAPI;
import com.pelrofen.common.helpers.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RibFragment extends BaseFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		final View root = inflater.inflate(R.layout.fragment_rib, container, false);
		
		UserInformationsGeneralesAPI api = RestController.getRetrofit(activity, 3600).create(UserInformationsGeneralesAPI.class);
		final ProgressDialog dialog = Utils.showWaiting(activity);
		// The username comes from preferences and is null when none is stored.
		api.getInfos(Utils.getPreferenceString(activity, "username", null)).enqueue(new Callback<JsonElement>() {

			@Override
			public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
				dialog.dismiss();
				// A successful response with a null body takes the same error path as a failed
				// one.
				if (response.isSuccessful() && response.body() != null) {
					final EditText ibanField = (EditText) root.findViewById(R.id.ibanField);
					final EditText bicField = (EditText) root.findViewById(R.id.bicField);
					final JsonObject jsonObject = response.body().getAsJsonObject();
					// A user with no "rib" object, or with one that lacks a part, gets an
					// information message and is sent back instead of seeing empty fields.
					if (!jsonObject.has("rib") || !isComplete(jsonObject.get("rib"))) {
						Utils.showInfos(activity, getString(R.string.error_rib), (a, b) -> activity.onBackPressed());
						return;
					}
					JsonObject rib = jsonObject.getAsJsonObject("rib");
					// Every listed key holds a value, as isComplete checked.
					final String codePays = rib.get("codePays").getAsString();
					final String cleControle = rib.get("cleControle").getAsString();
					final String ribLocal = rib.get("ribLocal").getAsString();
					final String cleIBAN = rib.get("cleIBAN").getAsString();
					final String codeBanque = rib.get("codeBanque").getAsString();
					final String codeISOPays = rib.get("codeISOPays").getAsString();
					final String localisation = rib.get("localisation").getAsString();
					final String codeBranche = rib.get("codeBranche").getAsString();
					// The IBAN joins six parts with no separators, e.g. parts "AB", "12", "X",
					// "Y", "Z", "9" give "AB12XYZ9".
					ibanField.setText(String.format("%s%s%s%s%s%s", codePays, cleControle, rib.get("bban").getAsString(), rib.get("bbansuite").getAsString(), ribLocal, cleIBAN));
					// The BIC joins four parts in this order, also with no separators.
					bicField.setText(String.format("%s%s%s%s", codeBanque, codeISOPays, localisation, codeBranche));
				} else {
					Utils.manageError(activity, response, (a, b) -> activity.onBackPressed());
				}
			}

			@Override
			public void onFailure(Call<JsonElement> call, Throwable throwable) {
				dialog.dismiss();
				Utils.manageError(activity, throwable, (a, b) -> activity.onBackPressed());
			}
		});
		return root;
	}

	/**
	 * True when the "rib" value is an object holding a value for each part of the IBAN and the BIC.
	 */
	private static boolean isComplete(JsonElement rib) {
		// A "rib" that is a string, an array or JSON null counts as incomplete.
		if (!rib.isJsonObject()) {
			return false;
		}
		// This key list must cover every part read in onResponse; a key added there must also be
		// added here.
		for (String part : new String[] {"codePays", "cleControle", "bban", "bbansuite", "ribLocal", "cleIBAN", "codeBanque", "codeISOPays", "localisation", "codeBranche"}) {
			JsonElement value = rib.getAsJsonObject().get(part);
			// A missing key and an explicit JSON null both fail the check; an empty string passes.
			if (value == null || value.isJsonNull()) {
				return false;
			}
		}
		return true;
	}
}
