/*
 * Runs local checks on the typed identifier, then sends one getUserData request behind a waiting
 * dialog. On a usable reply, the user is saved and "username" and "muna" are stored as
 * preferences. The home activity then opens on top of this screen, which stays in the back stack,
 * so Back returns to it for another member.
 */
package com.pelrofen.common.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.pelrofen.common.BaseApp;
import com.pelrofen.common.R;
import com.pelrofen.common.data.model.user.User;
import com.pelrofen.common.data.remote.RestController;
import com.pelrofen.common.data.remote.user.UserDataAPI;
import com.pelrofen.common.helpers.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Variante agent (".intra") : une fois l'agent connecté, il choisit l'adhérent à consulter par
 * son identifiant ; ses données sont chargées puis l'accueil s'ouvre pour cet adhérent.
 */
public class UserSelectActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_select);
        final EditText identifiant = findViewById(R.id.user_select_identifiant);

        findViewById(R.id.btnValidate).setOnClickListener(v -> {
            // Trimmed once, so surrounding spaces are ignored by both checks and by the request.
            String ident = identifiant.getText().toString().trim();
            identifiant.setError(null);
            if (ident.isEmpty()) {
                identifiant.setError(getString(R.string.error_needed));
                return;
            }
            // String.matches needs the whole identifier to fit MUNA_PATTERN, not just a part of
            // it.
            if (!ident.matches(Utils.MUNA_PATTERN)) {
                identifiant.setError(getString(R.string.error_id));
                return;
            }
            final ProgressDialog dialog = Utils.showWaiting(this);
            // Built from RestController's Retrofit on each tap instead of from an injected
            // instance.
            UserDataAPI api = RestController.getRetrofit(this).create(UserDataAPI.class);
            api.getUserData(ident).enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    // Dismissed first, so every outcome below leaves no dialog open.
                    dialog.dismiss();
                    User user = response.body();
                    // HTTP errors go to manageError with the response before the body is examined.
                    if (!response.isSuccessful()) {
                        Utils.manageError(UserSelectActivity.this, response);
                        return;
                    }
                    if (user == null || user.getUserData() == null) {
                        Utils.showError(UserSelectActivity.this);
                        return;
                    }
                    BaseApp.getInstance().saveUser(user);
                    // "username" is one of the two preferences SplashScreenActivity requires
                    // before it tries to reuse a session.
                    Utils.putPreference(UserSelectActivity.this, "username", user.getUsername());
                    Utils.putPreference(UserSelectActivity.this, "muna", ident);
                    Intent intent = new Intent(UserSelectActivity.this, BaseApp.getInstance().getAccueilActivity());
                    intent.putExtra("caller", LoginActivity.class.getName());
                    startActivity(intent);
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    dialog.dismiss();
                    Utils.manageError(UserSelectActivity.this, t);
                }
            });
        });
    }
}
