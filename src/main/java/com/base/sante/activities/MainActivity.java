/*
 * Login screen built on the shared LoginActivity. This subclass supplies the layout and view ids
 * through getter overrides and injects a RefWatcher and a Realm. It hides the emergency button,
 * the legal mentions and the rgpd link according to resource values. The options menu has one
 * contact item, and its target depends on the issuer organisation of the current assertion. The
 * public View-taking methods start the legal, news and emergency screens through the inherited
 * navigator. onDestroy closes the Realm.
 */
package com.base.sante.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.base.sante.BaseSante;
import com.base.sante.R;
import com.base.sante.injection.components.ActivityComponent;
import com.base.sante.injection.components.DaggerActivityComponent;
import com.base.sante.injection.modules.ActivityModule;
import com.pelrofen.common.BaseApp;
import com.pelrofen.common.activities.ActualitesActivity;
import com.pelrofen.common.activities.AgencesActivity;
import com.pelrofen.common.activities.LoginActivity;
import com.pelrofen.common.services.helpers.PartenaireType;
import com.squareup.leakcanary.RefWatcher;

import io.realm.Realm;

import javax.inject.Inject;

public class MainActivity extends LoginActivity {

    @Inject
    RefWatcher refWatcher;
    @Inject
    Realm realm;
    private ActivityComponent mActivityComponent;

    public final ActivityComponent activityComponent() {
        if (mActivityComponent == null) {
            mActivityComponent = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(this))
                    .appComponent(BaseSante.getAppComponent())
                    .build();
        }
        return mActivityComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens after super.onCreate, so this class's realm and refWatcher are still
        // null while the base class's onCreate runs.
        this.activityComponent().inject(this);

        // When the flag is false, the separator is hidden along with the button so no lone divider
        // remains.
        if (!getResources().getBoolean(R.bool.display_urgences)) {
            View urgencesBtn = findViewById(R.id.urgences_btn);
            urgencesBtn.setVisibility(View.GONE);
            View loginBtnSeparator = findViewById(R.id.login_btn_separator);
            loginBtnSeparator.setVisibility(View.GONE);
        }
        if (!getResources().getBoolean(R.bool.display_mentions)) {
            findViewById(R.id.mentions_tv).setVisibility(View.GONE);
        }
        // An empty rgpd_url string hides the link; any non-empty value keeps it visible.
        if (getResources().getString(R.string.rgpd_url).isEmpty()) {
            findViewById(R.id.rgpd_tv).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (refWatcher != null) {
            refWatcher.watch(mActivityComponent);
        }
        mActivityComponent = null;
        // The Realm injected for this activity is closed here; the step is skipped when nothing
        // was injected.
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 1 is the id that onOptionsItemSelected checks; the item shows as an action only
        // when there is room.
        menu.add(0, 1, 0, getString(R.string.menu_contact))
                .setIcon(R.drawable.ic_ab_contacts).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            // Comparisons put the constant first, so a null organisation matches nothing and leads
            // to ContactPartenaireActivity.
            String organisation = BaseApp.getInstance().getAssertion().getIssuer().getOrganisation();
            Class<?> activity = ContactPartenaireActivity.class;
            // An organisation equal to any of these seven partner types opens AgencesActivity
            // instead. For example, NEYS goes to AgencesActivity, and any unlisted value stays on
            // ContactPartenaireActivity.
            if (PartenaireType.PELROFEN.toString().equals(organisation) || PartenaireType.EUROVIA.toString().equals(organisation) || PartenaireType.NGE.toString().equals(organisation) || PartenaireType.NEYS.toString().equals(organisation) || PartenaireType.PONTICELLI.toString().equals(organisation) || PartenaireType.BALAS.toString().equals(organisation) || PartenaireType.SPIE.toString().equals(organisation)) {
                activity = AgencesActivity.class;
            }
            Intent intent = new Intent(MainActivity.this, activity);
            navigator.startActivity(intent);
        }
        // Returns true for every item, so no selection is passed on to the superclass.
        return true;
    }

    /**
     * These methods take a View to match the click-handler signature; the view itself is not used.
     */
    public void showLegals(View view) {
        // The legal screen class comes from the application's getLegalActivity override.
        Intent intent = new Intent(MainActivity.this, BaseApp.getInstance().getLegalActivity());
        navigator.startActivity(intent);
    }

    public void goToActualites(View view) {
        Intent intent = new Intent(MainActivity.this, ActualitesActivity.class);
        navigator.startActivity(intent);
    }

    public void goToUrgences(View view) {
        Intent intent = new Intent(MainActivity.this, UrgencesActivity.class);
        navigator.startActivity(intent);
    }

    /**
     * The getters below tell the shared login screen which layout and which view ids to use.
     */
    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public int getBanContentViewId() {
        return R.id.banniereWeb;
    }

    @Override
    public int getBanViewId() {
        return R.id.banniere;
    }

    @Override
    public int getCloseBanViewId() {
        return R.id.close;
    }

    @Override
    public int getContentViewId() {
        return R.id.content;
    }

    @Override
    public int getIntroViewId() {
        return R.id.intro;
    }

    @Override
    public int getLoginInfoViewId() {
        return R.id.ib_identifiant_info;
    }

    @Override
    public int getLoginViewId() {
        return R.id.identifiant;
    }

    @Override
    public int getPassInfoViewId() {
        return R.id.ib_motdepasse_info;
    }

    @Override
    public int getPassViewId() {
        return R.id.motDePasse;
    }

    @Override
    public int getRememberMeViewId() {
        return R.id.rememberme;
    }
}
