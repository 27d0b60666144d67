/*
 * Decides at launch whether a stored session can be reused. Without both stored preferences it
 * goes straight to login. Otherwise it chains two asynchronous calls: validateToken, then
 * getUserData for the returned username. Only when both succeed with usable bodies, and the
 * subscription state is neither "N" nor "P", does it save the user and open the home activity.
 * Every failure path ends in goToLogin, and both destinations receive this activity's intent
 * extras and then finish it.
 */
package com.pelrofen.common.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelrofen.common.BaseApp;
import com.pelrofen.common.data.model.user.User;
import com.pelrofen.common.data.remote.auth.UserAuthenticationAPI;
import com.pelrofen.common.data.remote.user.UserDataAPI;
import com.pelrofen.common.helpers.Utils;
import com.pelrofen.common.ui.base.navigator.Navigator;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Écran de démarrage : affiche le layout de l'application, puis ouvre l'accueil si la session
 * enregistrée (jeton "jwt" et "username") est encore valide, sinon l'écran de connexion.
 */
public abstract class SplashScreenActivity extends AppCompatActivity {

    /**
     * Set by SplashScreenActivity_MembersInjector; these fields must be in place before onCreate
     * runs the token check.
     */
    @Inject UserAuthenticationAPI userAuthenticationAPI;
    @Inject UserDataAPI userDataAPI;
    @Inject protected Navigator navigator;

    /**
     * @return l'id de la vue (layout) de l'activité
     */
    public abstract int getActivityLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getActivityLayoutId());

        // A null default makes an absent preference look the same as an empty one in the check
        // below.
        String jwt = Utils.getPreferenceString(this, "jwt", null);
        String username = Utils.getPreferenceString(this, "username", null);
        if (jwt == null || jwt.isEmpty() || username == null || username.isEmpty()) {
            goToLogin();
            return;
        }

        // Le jeton est d'abord validé, puis les données de l'utilisateur sont rafraîchies avant
        // d'ouvrir l'accueil, qui les relit depuis Realm.
        userAuthenticationAPI.validateToken(jwt).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User user = response.body();
                if (!response.isSuccessful() || user == null) {
                    Timber.d("Session expirée (code %d)", response.code());
                    // Only a rejected token clears the stored tokens, so the next launch skips the
                    // network call and goes straight to login; "username" is kept.
                    Utils.deletePreference(SplashScreenActivity.this, "jwt");
                    Utils.deletePreference(SplashScreenActivity.this, "Token");
                    goToLogin();
                    return;
                }
                // Un abonnement à compléter ("N") ou un mot de passe provisoire ("P") repasse par
                // la connexion, qui mène à l'écran adapté.
                if ("N".equals(user.getEtatAbonnement()) || "P".equals(user.getEtatAbonnement())) {
                    goToLogin();
                    return;
                }
                loadUserData(user);
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                // A network failure leaves the preferences untouched, so the next launch tries the
                // same token again.
                Timber.e(t);
                goToLogin();
            }
        });
    }

    /**
     * Second step of the chain: only roles, userData and timestamp are copied from this reply onto
     * the validated user, so its other fields keep the values validateToken returned.
     */
    private void loadUserData(User user) {
        userDataAPI.getUserData(user.getUsername()).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User data = response.body();
                // A successful reply without userData still counts as a failure and sends the user
                // to login.
                if (!response.isSuccessful() || data == null || data.getUserData() == null) {
                    goToLogin();
                    return;
                }
                user.setRoles(data.getRoles());
                user.setUserData(data.getUserData());
                user.setTimestamp(data.getTimestamp());
                BaseApp.getInstance().saveUser(user);
                goToAccueil();
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                Timber.e(t);
                goToLogin();
            }
        });
    }

    private void goToLogin() {
        Intent intent = new Intent(this, BaseApp.getInstance().getMainActivity());
        // Les extras (action d'une notification) suivent jusqu'à l'écran suivant.
        intent.putExtras(getIntent());
        navigator.startActivity(intent);
        // Finishing after starting the next screen keeps the splash out of the back stack.
        navigator.finishActivity();
    }

    private void goToAccueil() {
        Intent intent = new Intent(this, BaseApp.getInstance().getAccueilActivity());
        intent.putExtras(getIntent());
        navigator.startActivity(intent);
        navigator.finishActivity();
    }
}
