/*
 * Extends the shared profile-and-settings navigation: after the parent class handles each item,
 * the beneficiaries and paperless-mode ids are forwarded to the AccueilActivity host.
 */
package com.base.sante.fragments;

import android.view.MenuItem;

import com.base.sante.R;
import com.base.sante.activities.AccueilActivity;
import com.google.android.material.navigation.NavigationView;

/**
 * Profil et paramètres, avec accès aux bénéficiaires et au mode dématérialisé.
 */
public class ProfileAndParamsFragment extends com.pelrofen.common.fragments.ProfileAndParamsFragment implements NavigationView.OnNavigationItemSelectedListener {

    @Override
    public boolean onNavigationItemSelected(final MenuItem item) {
        super.onNavigationItemSelected(item);
        if (item.getItemId() == R.id.MENU_PREFS_BENEFS) {
            ((AccueilActivity) activity).goToBeneficiaires(null);
        } else if (item.getItemId() == R.id.MENU_PREFS_MODE_DEMAT) {
            ((AccueilActivity) activity).goToDemat(null);
        }
        // Returning false tells NavigationView not to show the item as selected.
        return false;
    }
}
