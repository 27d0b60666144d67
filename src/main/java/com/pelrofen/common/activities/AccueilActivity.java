/*
 * Base for the app's home screen, holding the signed-in user, their data and roles, the drawer and
 * toolbar fields, and the id of the current menu entry. On creation it picks the entry animation
 * from the calling activity. It shows the tutorial once when a resource enables it, and it sends
 * the push token to the server until one send succeeds. Subclasses supply user loading, fragment
 * switching and every navigation handler. This class only wires shared behaviour such as the
 * title, the version footer in the drawer, the cookie screen and the web view launch.
 */
package com.pelrofen.common.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.pelrofen.common.R;
import com.pelrofen.common.data.model.user.User;
import com.pelrofen.common.data.model.user.UserData;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.helpers.NotificationUtils;
import com.pelrofen.common.helpers.Utils;
import com.pelrofen.common.services.models.abonnes.messagerie.BALMessageBean;
import com.zentatix.lib.privacy.TCPrivacyCenter;

import java.text.MessageFormat;
import java.util.Set;

import timber.log.Timber;

public abstract class AccueilActivity extends AppCompatActivity {

    /**
     * The user, data and roles fields stay null until a subclass or caller sets them through the
     * setters below.
     */
    @SuppressWarnings({"WeakerAccess", "RedundantSuppression", "FieldCanBeLocal"})
    protected User user;
    @SuppressWarnings({"WeakerAccess", "RedundantSuppression", "FieldCanBeLocal"})
    protected UserData userData;
    @SuppressWarnings({"WeakerAccess", "RedundantSuppression", "FieldCanBeLocal"})
    protected Set<String> userRoles;
    @SuppressWarnings({"WeakerAccess", "RedundantSuppression", "FieldCanBeLocal"})
    protected CharSequence mTitle;
    @SuppressWarnings(value = {"WeakerAccess", "RedundantSuppression", "FieldCanBeLocal"})
    protected DrawerLayout mDrawerLayout;
    @SuppressWarnings(value = {"WeakerAccess", "RedundantSuppression", "FieldCanBeLocal"})
    protected NavigationView navigationView;
    @SuppressWarnings(value = {"WeakerAccess", "RedundantSuppression", "FieldCanBeLocal"})
    protected ActionBarDrawerToggle mDrawerToggle;
    protected Toolbar toolbar;

    @SuppressWarnings({"WeakerAccess", "RedundantSuppression", "FieldCanBeLocal"})

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller arrives as a class name in the "caller" extra. A missing extra makes
        // Class.forName throw NullPointerException; both that and an unknown name are logged and
        // leave caller null, which selects the fade animation.
        Class caller = null;
        try {
            caller = Class.forName(getIntent().getStringExtra("caller"));
        } catch (ClassNotFoundException | NullPointerException e) {
            Timber.e(e);
        }
        if (LoginActivity.class.equals(caller)) {
            overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
        } else {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }


        // The "aide" flag is set only after the tutorial actually starts, so when display_tuto is
        // false the flag stays unset and the tutorial would still appear if the resource later
        // allows it.
        if (!Utils.getPreferences(this).getBoolean("aide", false)) {
            if (getResources().getBoolean(R.bool.display_tuto)) {
                startActivity(new Intent(this, getAideClass()));
                Utils.putPreference(this, "aide", true);
            }
        }

        //on envoie le token de notification au serveur s'il ne l'a pas encore été
        SharedPreferences sharedPreferences = Utils.getPreferences(getApplicationContext());
        if (!sharedPreferences.getBoolean("sentTokenToServer", false)) {
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                        @Override
                        public void onComplete(Task<InstanceIdResult> task) {
                            // A failed token fetch returns without setting the flag, so the send
                            // is tried again the next time this screen is created.
                            if (!task.isSuccessful()) {
                                return;
                            }
                            String token = task.getResult().getToken();
                            NotificationUtils.sendRegistrationToServer(getApplicationContext(), token);
                            Utils.putPreference(getApplicationContext(), "sentTokenToServer", true);
                        }
                    });
        }
    }


    public abstract Class getAideClass();



    /**
     * navigationView must already be set before this runs. The version text becomes a greyed,
     * disabled last menu item: "v. " followed by the version and build string.
     */
    protected void createFooter() {

        String footer = MessageFormat.format("v. {0}", Utils.getVersionAndBuildNumber(this));
        MenuItem item = navigationView.getMenu().add(footer);
        Spannable spannableTitle = new SpannableString(item.getTitle());
        // The colour span covers the whole title, from index 0 to its length.
        spannableTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.disable_text_color)), 0, spannableTitle.length(), 0);
        item.setTitle(spannableTitle).setEnabled(false);
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle = title;


        // On the home entry the action bar shows its custom view instead of the text title; every
        // other entry shows the stored title.
        boolean isAccueilItem = currentFragment == R.id.MENU_ACCUEIL;
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(mTitle);
            actionBar.setDisplayShowTitleEnabled(!isAccueilItem);
            actionBar.setDisplayShowCustomEnabled(isAccueilItem);
        }
    }

    public abstract void replaceFragment(BaseFragment targetFragment);

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Timber.d("onNewIntent: %s", intent.toString());
        // setIntent replaces what getIntent returns, so goToWebView and later reads of extras see
        // this new intent rather than the one that created the activity.
        setIntent(intent);
        NotificationUtils.notifActionRedirect(this);
    }

    /**
     * Holds the menu id of the entry on screen. setTitle compares it with MENU_ACCUEIL, so it
     * needs to be updated before the title is set.
     */
    public int currentFragment;

    public User getUser_2() {
        return user;
    }

    public abstract void loadUser();

    public void setUser(User user) {
        this.user = user;
    }

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public Set<String> getUserRoles() {
        return userRoles;
    }

    public abstract void refreshUserData();

    public void setUserRoles(Set<String> userRoles) {
        this.userRoles = userRoles;
    }



    public boolean alertFinPartenariatMBTPSEDisplayed = false;



    public void goToCookies(View view) {
        startActivity(new Intent(this, TCPrivacyCenter.class));
    }

    /**
     * A notification parameter found under "KEY_NOTIF_ACTION_PARAM" is copied to the "url" extra.
     * All extras of the current intent are then copied as well, so the web view receives both
     * keys.
     */
    public void goToWebView(View view) {
        Intent i = new Intent(this, WebViewActivity.class);
        if (getIntent().getExtras() != null) {
            String url = getIntent().getExtras().getString("KEY_NOTIF_ACTION_PARAM");
            if (url != null) {
                i.putExtra("url", getIntent().getExtras().getString("KEY_NOTIF_ACTION_PARAM"));
            }
        }

        i.putExtras(getIntent());
        startActivity(i);
    }



    public abstract void refreshMessageList();

    public abstract void goToMessagerie(View v);

    public abstract void goToMessagesReceived(View v);

    public abstract void goToMessagesSent(View v);

    public abstract void goToMessagesDeleted(View v);

    public abstract void goToContacts(View v);

    public abstract void goToWriteMessage(View v);

    abstract public void goToCoordonnees(View v);

    public abstract void goToAdresse(View v);

    public abstract void goToPaiements(View v);

    public abstract void goToProfil(View v);

    public abstract void goToRib(View v);

    public abstract void goToMdp(View v);

    public abstract void goToAttestationPaiement(View v);

    public abstract void goToDemarches(View v);

    public abstract void goToDraftMessages(View view);

    public abstract void goToDraftMessage(String id);

    public abstract void goToMessageDetails(BALMessageBean message, int type);
}
