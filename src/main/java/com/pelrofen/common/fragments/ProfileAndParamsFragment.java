/*
 * Shows the profile and settings menu and routes taps on it to screens of AccueilActivity. The
 * MENU_PREFS_BENEFS and MENU_PREFS_MODE_DEMAT items are hidden when the app type is aEssentiel or
 * the user lacks the SANTE role.
 */
package com.pelrofen.common.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.navigation.NavigationView;
import com.pelrofen.common.R;
import com.pelrofen.common.activities.AccueilActivity;
import com.pelrofen.common.data.model.user.UserRole;
import com.pelrofen.common.helpers.Utils;
import com.pelrofen.common.services.helpers.ApplicationType;

import java.util.Set;

import timber.log.Timber;

public class ProfileAndParamsFragment extends BaseFragment implements NavigationView.OnNavigationItemSelectedListener {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		
		View root = inflater.inflate(R.layout.fragment_profile_settings, container, false);
		
		NavigationView navigationView = (NavigationView) root.findViewById(R.id.nav_view);
		navigationView.setNavigationItemSelectedListener(this);
		
		// The activity must be an AccueilActivity, and the role set it returns must not be null.
		Set<String> roles = ((AccueilActivity)activity).getUserRoles();
		
		
		// Either condition alone is enough to hide both items.
		if (Utils.APPLICATION.equals(ApplicationType.aEssentiel.name()) || !roles.contains(UserRole.SANTE.toString())) {
			MenuItem menuItem = navigationView.getMenu().findItem(R.id.MENU_PREFS_BENEFS);
			// The menu may lack the item, so each lookup is checked before hiding.
			if (menuItem != null) {
				menuItem.setVisible(false);
			}
			
			menuItem = navigationView.getMenu().findItem(R.id.MENU_PREFS_MODE_DEMAT);
			if (menuItem != null) {
				menuItem.setVisible(false);
			}
		}
		
		return root;
	}
		
	@Override
	public boolean onNavigationItemSelected(MenuItem menuItem) {
		Timber.d(menuItem.toString());
		// Four item ids each open a screen with a null argument; any other item is only logged.
		if (menuItem.getItemId() == R.id.MENU_PREFS_ADRESSE) {
			((AccueilActivity)activity).goToAdresse(null);
		} 
		else if (menuItem.getItemId() == R.id.MENU_PREFS_COORDONNEES) {
			((AccueilActivity)activity).goToCoordonnees(null);
		} 
		else if (menuItem.getItemId() == R.id.MENU_PREFS_RIB) {
			((AccueilActivity)activity).goToRib(null);
		}
		else if (menuItem.getItemId() == R.id.MENU_PREFS_MDP) {
			((AccueilActivity)activity).goToMdp(null);
		}
		
		// Returning false tells NavigationView not to show the tapped item as selected.
		return false;
	}
}
