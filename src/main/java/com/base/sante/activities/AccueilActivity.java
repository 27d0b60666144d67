/*
 * Hosts the signed-in home screen: a navigation drawer, a toolbar whose action items change with
 * the current screen, and one content frame whose fragment is swapped as the user navigates.
 * onCreate injects dependencies, builds the drawer and then calls loadUser, which reads the stored
 * user, fills the userData and userRoles fields, and uses them to decide which drawer entries show
 * before placing the home fragment. Drawer taps, toolbar actions and the many goTo methods all end
 * either in an external activity launch or in replaceFragment, which puts the new fragment on the
 * back stack. Two broadcast receivers, live only while the activity is resumed, pass results to
 * the reste-à-charge and hospital-care fragments when one of them is on screen.
 */
package com.base.sante.activities;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.sante.BaseSante;
import com.base.sante.R;
import com.base.sante.fragments.AccueilFragment;
import com.base.sante.fragments.PecHospiFragment;
import com.base.sante.fragments.RemboursementDetailsFragment;
import com.base.sante.fragments.RemboursementsFragment;
import com.base.sante.fragments.ResteAChargeFragment;
import com.base.sante.helpers.Utils;
import com.base.sante.injection.components.ActivityComponent;
import com.base.sante.injection.components.DaggerActivityComponent;
import com.base.sante.injection.modules.ActivityModule;
import com.base.sante.injection.qualifiers.ActivityFragmentManager;
import com.base.sante.ui.util.FragmentSelector;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.zxing.WriterException;
import com.pelrofen.common.BaseApp;
import com.pelrofen.common.activities.ActualitesActivity;
import com.pelrofen.common.activities.UserSelectActivity;
import com.pelrofen.common.data.model.RealmString;
import com.pelrofen.common.data.model.esante.Partenariat;
import com.pelrofen.common.data.model.user.User;
import com.pelrofen.common.data.model.user.UserRole;
import com.pelrofen.common.data.remote.user.UserDataAPI;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.fragments.MessagesListFragment;
import com.pelrofen.common.fragments.PaiementsFragment;
import com.pelrofen.common.fragments.WebViewFragment;
import com.pelrofen.common.helpers.NotificationUtils;
import com.pelrofen.common.services.helpers.PartenaireType;
import com.pelrofen.common.services.models.abonnes.fm.droits.ListeContratsFMReponse;
import com.pelrofen.common.services.models.abonnes.messagerie.BALMessageBean;
import com.pelrofen.common.ui.base.navigator.Navigator;
import com.pelrofen.common.util.ZentaTixImplementation;
import com.squareup.leakcanary.RefWatcher;

import io.realm.Realm;

import javax.inject.Inject;

import org.apache.commons.text.WordUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Extends the shared home activity, which supplies the drawer, toolbar, user and currentFragment
 * fields used here, and also handles the drawer's item taps itself.
 */
public class AccueilActivity extends
		com.pelrofen.common.activities.AccueilActivity implements
		NavigationView.OnNavigationItemSelectedListener {

	/**
	 * Fragment manager for this activity's content frame; every lookup of the displayed fragment
	 * goes through it with R.id.content_frame.
	 */
	@ActivityFragmentManager
	@Inject
	protected FragmentManager defaultFragmentManager;
	@Inject
	protected Resources resources;
	@Inject
	protected Navigator navigator;
    /**
     * Used only by refreshUserData to fetch fresh user data for the current username.
     */
    @Inject
    UserDataAPI userDataAPI;
	/**
	 * Injected Realm instance; it stays open for the activity's whole life and onDestroy closes
	 * it.
	 */
	@Inject
	Realm realm;
	/**
	 * May be null, so onDestroy checks it before passing it the discarded component.
	 */
	@Inject
	RefWatcher refWatcher;

	/**
	 * Created lazily by fragmentSelector(); read it through that method, because the field is null
	 * until the first call.
	 */
	protected FragmentSelector fragmentSelector;

	/**
	 * Holder for a contracts response that other code can store and read through the getter and
	 * setter; this class itself never fills it.
	 */
	protected ListeContratsFMReponse contrats;

	/**
	 * Each receiver is non-null only between onResume and onPause, and onPause and onDestroy rely
	 * on that to unregister it at most once.
	 */
	private BroadcastReceiver mRACReceiver;
	private BroadcastReceiver mPECReceiver;

	/**
	 * Built on first use by activityComponent() and cleared in onDestroy, so a call after
	 * destruction builds a new component.
	 */
	private ActivityComponent activityComponent;

	/**
	 * Builds the Dagger component once, binding an ActivityModule for this activity to the
	 * application's component. onCreate must call this before it reads any injected field, because
	 * those fields stay null until inject runs.
	 */
	public final ActivityComponent activityComponent() {
		if (activityComponent == null) {
			activityComponent = DaggerActivityComponent.builder()
					.activityModule(new ActivityModule(this))
					.appComponent(BaseSante.getAppComponent())
					.build();
		}
		return activityComponent;
	}

    private void trackUserSession() {
	}

	/**
	 * Creates the selector on first call, so every navigation path shares one instance that turns
	 * menu ids into fragments.
	 */
	protected FragmentSelector fragmentSelector() {
		if (fragmentSelector == null)
			fragmentSelector = new FragmentSelector(this);
		return fragmentSelector;
	}

	/**
	 * @return the contrats
	 */
	public ListeContratsFMReponse getContrats() {
		return contrats;
	}

	/**
	 * @param contrats
	 *            the contrats to set
	 */
	public void setContrats(ListeContratsFMReponse contrats) {
		this.contrats = contrats;
	}

	public boolean alertMaintienDroitDisplayed = false;

	/**
	 * Order matters here: injection comes before any use of resources or navigator, setContentView
	 * comes before the findViewById calls, and the drawer must exist before loadUser, because
	 * loadMenu writes the drawer header and changes item visibility.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activityComponent().inject(this);

		setContentView(R.layout.activity_accueil);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
        mTitle = getTitle();

		// Set up the drawer.
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		navigationView = (NavigationView) findViewById(R.id.nav_view);
		// Clearing before inflating keeps R.menu.menu from being added on top of any items the
		// view already holds.
		navigationView.getMenu().clear();
		navigationView.inflateMenu(R.menu.menu);
		navigationView.setNavigationItemSelectedListener(this);
		mDrawerLayout
				.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
		// ActionBarDrawerToggle ties together the the proper interactions
		// between the sliding drawer and the action bar app icon
		mDrawerToggle = new ActionBarDrawerToggle(this, /*
														 * host Activity
														 */
		mDrawerLayout,/*
					 * DrawerLayout object
					 */
		toolbar,
		R.string.menu_open, /*
							 * "open drawer" description for accessibility
							 */
		R.string.menu_close /*
							 * "close drawer" description for accessibility
							 */
		) {
			@Override
			public void onDrawerSlide(final View drawerView, float slideOffset) {
				super.onDrawerSlide(drawerView, slideOffset);
				// Hides the soft keyboard as soon as the drawer starts to move, so it never stays
				// open over the drawer.
				Utils.dismissKeyBoard(AccueilActivity.this);
			}
		};
		mDrawerLayout.addDrawerListener(mDrawerToggle);

		// If no user is stored, loadUser shows an error and returns early, so the menu and the
		// home fragment are not loaded, but the barcode and footer below are still set up.
		loadUser();

		ImageView image = (ImageView) findViewById(R.id.barcode);
		try {
			// Draws the app's version and build string as a barcode image. If encoding fails, the
			// stack trace is printed and the ImageView is left without a bitmap.
			Bitmap qr = com.pelrofen.common.helpers.Utils.generateBarcode128(1,
					1, Utils.getVersionAndBuildNumber(this));
			image.setImageBitmap(qr);
		} catch (WriterException e) {
			e.printStackTrace();
		}

		createFooter();
	}

    /**
     * Saves the first eight characters of the user's getMuna() value under the realmSettings
     * preference. substring(0, 8) means that value must have at least eight characters.
     */
    private void setupUserPrivateDb() {
	    Utils.putPreference(this, "realmSettings", userData.getMuna().substring(0, 8));
    }

    /**
     * Rebuilds the drawer header and sets which items are visible from resource flags and the
     * user's role strings. It reads userData and userRoles, so it may run only after loadUser or
     * refreshUserData has set them, and it is run again after each refresh.
     */
    @SuppressWarnings("ConstantConditions")
	public void loadMenu() {

		// Set up the navigation drawer header.
		TextView txView = (TextView) navigationView.getHeaderView(0)
				.findViewById(R.id.textviewNavHeaderUsername);
		// Joins civilité, first name and last name, and then capitalizes each word fully; for
		// example "MR", "ALPHA", "BETA" becomes "Mr Alpha Beta".
		String username = String.format("%s %s %s", userData.getCivilite(),
				userData.getPrenom(), userData.getNom());
		username = WordUtils.capitalizeFully(username);
		txView.setText(username);
		// Nom de l'application
		txView = (TextView) navigationView.getHeaderView(0).findViewById(
				R.id.textviewNavHeaderAppName);
		txView.setText(getApplicationInfo().loadLabel(getPackageManager())
				.toString());

		// Each role-gated item is hidden first and shown again only when both the build flag and
		// the role agree. For example, with the esante flag true but no ESANTE role in userRoles,
		// the entry stays hidden.
		MenuItem item = navigationView.getMenu().findItem(R.id.MENU_ESANTE);
		if (item != null) {
			item.setVisible(false);
			if (resources.getBoolean(R.bool.esante) && userRoles.contains(UserRole.ESANTE.toString())) {
				item.setVisible(true);
			}
		}
		item = navigationView.getMenu().findItem(R.id.MENU_HUB_SANTE);
		if (item != null) {
			item.setVisible(false);
			if (resources.getBoolean(R.bool.hubsante) && userRoles.contains(UserRole.HUB_SANTE.toString())) {
					item.setVisible(true);
			}
		}
		item = navigationView.getMenu().findItem(R.id.MENU_SERVICE_AIDANT);
		if (item != null) {
			item.setVisible(false);
			if (resources.getBoolean(R.bool.serviceaidant) && userRoles.contains(UserRole.ESANTE_SERVICES_AIDANTS.toString())) {
				item.setVisible(true);
			}
		}

		//MENU_URGENCES
		item = navigationView.getMenu().findItem(R.id.MENU_URGENCES);
		item.setVisible(false);

		// Emergencies are offered only to users who hold neither the ESANTE role nor the HUB_SANTE
		// role, and only when the build flag allows it.
		if (resources.getBoolean(R.bool.display_urgences) && !userRoles.contains(UserRole.ESANTE.toString()) && !userRoles.contains(UserRole.HUB_SANTE.toString())) {
			item.setVisible(true);
		}

		//MENU_ACTUALITES
		item = navigationView.getMenu().findItem(R.id.MENU_ACTUALITES);
		item.setVisible(false);

		if (resources.getBoolean(R.bool.display_actus)) {
			item.setVisible(true);
		}

		//MENU_AIDES
		item = navigationView.getMenu().findItem(R.id.MENU_AIDES);
		item.setVisible(false);
		if(resources.getBoolean(R.bool.display_tuto)){
			item.setVisible(true);
		}

		//MENU_MENTIONS_LEGALES
		item = navigationView.getMenu().findItem(R.id.MENU_MENTIONS_LEGALES);
		// This item and the urgences, actualités and aides items are looked up without a null
		// check, so the inflated menu must contain them.
		item.setVisible(resources.getBoolean(R.bool.display_mentions));

		//MENU_RGPD
		item = navigationView.getMenu().findItem(R.id.MENU_RGPD);
		if (item != null) {
			// The privacy entry appears only when the rgpd_url string resource is not empty.
			item.setVisible(!getResources().getString(R.string.rgpd_url).isEmpty());
		}

		//MENU_COOKIES
		item = navigationView.getMenu().findItem(R.id.MENU_COOKIES);
		if (item != null) {
			// The cookies entry follows the shared tag manager: it shows only once that manager
			// reports it is initialized.
			boolean tcActive = ZentaTixImplementation.sharedTagManager().isInitialized();
			item.setVisible(tcActive);
		}

		//MENU_ESSENTIEL
		if (PartenaireType.PELROFEN.toString().equals(Utils.ORGANISATION)) {
			// Forced visible only when Utils.ORGANISATION matches the PartenaireType constant
			// tested above; otherwise the item keeps the visibility it was inflated with.
			item = navigationView.getMenu().findItem(R.id.MENU_ESSENTIEL);
			item.setVisible(true);
		}
	}

	/**
	 * Ouverture de l'accueil
	 */
	protected void loadFragmentAccueil() {
		// Shows the home fragment through navigator.replaceFragment with a null last argument,
		// unlike replaceFragment below, which always adds to the back stack.
		Bundle args = new Bundle();
		args.putString("title", getString(R.string.titre_accueil));
		BaseFragment fragment = fragmentSelector().getFragment(R.id.MENU_ACCUEIL, args);
		navigator.replaceFragment(R.id.content_frame, fragment, null);
	}

	/**
	 * Unregisters both receivers and sets them to null, so the next onResume creates fresh ones
	 * and onDestroy does not unregister them a second time.
	 */
	@Override
	protected void onPause() {
		if (mRACReceiver != null) {
			unregisterReceiver(mRACReceiver);
			mRACReceiver = null;
		}
		if (mPECReceiver != null) {
			unregisterReceiver(mPECReceiver);
			mPECReceiver = null;
		}
		super.onPause();
	}

	/**
	 * Registers both receivers on every resume. Because they are not exported, only broadcasts
	 * from inside this app with the matching action reach them.
	 */
	@Override
	protected void onResume() {
		if (mRACReceiver == null) {
			mRACReceiver = new BroadcastReceiver() {
				public void onReceive(Context context, Intent intent) {
					Fragment fragment = defaultFragmentManager
							.findFragmentById(R.id.content_frame);
					// A broadcast that arrives while another screen is shown is dropped, and
					// receiveParams is called only on the reste-à-charge fragment.
					if (fragment instanceof ResteAChargeFragment) {
						// recuperer le fragment
						ResteAChargeFragment fragmentRAC = (ResteAChargeFragment) defaultFragmentManager
								.findFragmentById(R.id.content_frame);
						fragmentRAC.receiveParams(intent);
					}
				}
			};
		}
		// Listens for the RAC action; the PEC receiver below does the same for PecHospiFragment
		// with its own action.
		ContextCompat.registerReceiver(this, mRACReceiver, new IntentFilter("com.pelrofen.sante.RAC"),
				ContextCompat.RECEIVER_NOT_EXPORTED);

		if (mPECReceiver == null) {
			mPECReceiver = new BroadcastReceiver() {
				public void onReceive(Context context, Intent intent) {
					Fragment fragment = defaultFragmentManager
							.findFragmentById(R.id.content_frame);
					if (fragment instanceof PecHospiFragment) {
						// recuperer le fragment
						PecHospiFragment fragmentPEC = (PecHospiFragment) defaultFragmentManager
								.findFragmentById(R.id.content_frame);
						fragmentPEC.receiveParams(intent);
					}
				}
			};
		}
		ContextCompat.registerReceiver(this, mPECReceiver, new IntentFilter("com.pelrofen.sante.PEC"),
				ContextCompat.RECEIVER_NOT_EXPORTED);

		super.onResume();
	}

	/**
	 * Cleans up after super.onDestroy. Receivers still registered are unregistered here, and the
	 * component is handed to the leak watcher and then dropped. Realm is closed last, so no code
	 * that runs after this point may use the injected realm.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mRACReceiver != null) {
			unregisterReceiver(mRACReceiver);
			mRACReceiver = null;
		}
		if (mPECReceiver != null) {
			unregisterReceiver(mPECReceiver);
			mPECReceiver = null;
		}

		// Watching the component flags it as a leak if something still holds a reference to it
		// after the activity is gone.
		if (refWatcher != null) refWatcher.watch(activityComponent);

		activityComponent = null;

		if (realm != null) realm.close();
	}

	/**
	 * Back is handled in order: hide the keyboard, close the drawer if it is open, then let the
	 * displayed fragment consume the event. If the fragment does not consume it, the back stack is
	 * popped, or the task is moved to the background when the stack is empty so the home screen is
	 * not finished.
	 */
	@Override
	public void onBackPressed() {
		Utils.dismissKeyBoard(this);

		if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
			mDrawerLayout.closeDrawer(Gravity.START);
			return;
		}

		// The displayed fragment must be a BaseFragment for this cast to work. If the content
		// frame is empty, back does nothing.
		BaseFragment fragment = (BaseFragment) defaultFragmentManager
				.findFragmentById(R.id.content_frame);
		if (fragment != null) {
			if (!fragment.onBackPressed()) {
				if (defaultFragmentManager.getBackStackEntryCount() > 0) {
					super.onBackPressed();
				} else
					moveTaskToBack(true);
			}
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Sync the toggle state after onRestoreInstanceState has occurred.
		mDrawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Pass any configuration change to the drawer toggle
		mDrawerToggle.onConfigurationChanged(newConfig);
	}

	/**
	 * Returns true without inflating anything, because onPrepareOptionsMenu builds the items each
	 * time the menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		return true;
	}

	/**
	 * Rebuilds the toolbar actions for currentFragment. For example, on MENU_REMBOURSEMENT_DETAIL
	 * it adds refresh, always shown, and home, shown if there is room. Any id not listed gets an
	 * empty toolbar.
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {

		// Clearing first stops items from piling up, since this method runs every time the menu is
		// invalidated.
		menu.clear();
		switch (currentFragment) {
		case R.id.MENU_REMBOURSEMENTS:
		case R.id.MENU_PAIEMENTS:
			{
				// Refresh data
				final MenuItem refreshItem = menu.add(0,
                        R.id.ACTION_MENU_REFRESH, 0, getString(R.string.menu_actualiser));
				refreshItem.setIcon(R.drawable.ic_ab_refresh);
				refreshItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
				break;
			}
		case R.id.MENU_REMBOURSEMENT_DETAIL:
		case R.id.MENU_MESSAGES_LISTE:
			{
				// Refresh messages
				final MenuItem refreshItem = menu.add(0,
						R.id.ACTION_MENU_REFRESH, 0, getString(R.string.menu_actualiser));
				refreshItem.setIcon(R.drawable.ic_ab_refresh);
				refreshItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
				// Retour accueil
				final MenuItem accueilItem = menu.add(0,
						R.id.ACTION_MENU_ACCUEIL, 0,
                        getString(R.string.menu_accueil));
				accueilItem.setIcon(R.drawable.ic_ab_home);
				accueilItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
				break;
			}
		// Back to accueil
		case R.id.MENU_PROFESSIONNELS_LIST:
		case R.id.MENU_PROFESSIONNELS_FORM:
		case R.id.MENU_RESTE_A_CHARGE:
		case R.id.MENU_CONTRAT_DETAIL_BENEFICIAIRE:
		case R.id.MENU_PEC_HOSPI:
		case R.id.MENU_CONTRAT_LIST_BENEFICIAIRES:
		case R.id.MENU_DETAIL_GARANTIES:
		case R.id.MENU_DETAIL_PLAFOND:
		case R.id.MENU_LISTE_GARANTIES:
		case R.id.MENU_MESSAGE_DETAILS:
		case R.id.MENU_NOUVEAU_MESSAGE:
		case R.id.MENU_PREFS_MODE_DEMAT:
		case R.id.MENU_PREFS_BENEFS:
		case R.id.MENU_PREFS_MDP:
		case R.id.MENU_PREFS_RIB:
		case R.id.MENU_PREFS_FINGER_PRINT:
		case R.id.MENU_PREFS_COORDONNEES:
		case R.id.MENU_PREFS_ADRESSE:
		case R.id.MENU_CARTE_TP:
			{
				// Retour accueil
				final MenuItem accueilItem = menu.add(0,
						R.id.ACTION_MENU_ACCUEIL, 0,
                        getString(R.string.menu_accueil));
				accueilItem.setIcon(R.drawable.ic_ab_home);
				accueilItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
				break;
			}
		// The value -1 means no screen has been chosen yet, so the first menu shown is the home
		// menu: refresh, contacts and logout. This block falls through to default, which only
		// breaks.
		case R.id.MENU_ACCUEIL:
		case -1: // Pour l'initialisation
			{
				// Refresh data
				final MenuItem refreshItem = menu.add(0,
						R.id.ACTION_MENU_REFRESH, 0, getString(R.string.menu_actualiser));
				refreshItem.setIcon(R.drawable.ic_ab_refresh);
				refreshItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
				// Contacts
				final MenuItem contactsItem = menu.add(0,
						R.id.ACTION_MENU_CONTACTS, 0,
                        getString(R.string.menu_contact));
				contactsItem.setIcon(R.drawable.ic_ab_contacts);
				contactsItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
				// Logout
				final MenuItem logoutItem = menu.add(0,
						R.id.ACTION_MENU_LOGOUT, 0, getString(R.string.menu_logout));
				logoutItem.setIcon(R.drawable.ic_ab_logout);
				logoutItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
			}
		default:
			break;
		}

		return true;
	}

	/**
	 * The drawer toggle sees the item first, so a tap on the toolbar's drawer icon opens or closes
	 * the drawer and is not treated as an action. Every action handled in the switch returns true,
	 * and anything else goes to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		// Pass any configuration change to the drawer toggle
		if (mDrawerToggle.onOptionsItemSelected(item))
			return true;

		// Handle action buttons
		switch (item.getItemId()) {
		// Pops every back-stack entry, including the first one, which leaves the fragment that
		// loadFragmentAccueil placed without the back stack.
		case R.id.ACTION_MENU_ACCUEIL:
			defaultFragmentManager.popBackStack(
					defaultFragmentManager.getBackStackEntryAt(0).getName(),
					FragmentManager.POP_BACK_STACK_INCLUSIVE);
			Utils.dismissKeyBoard(this);
			break;
		// Each refresh case casts the fragment in the content frame to the type expected for
		// currentFragment, so the two must agree. Ids not listed are ignored.
		case R.id.ACTION_MENU_REFRESH: // Refresh current screen
			switch (currentFragment) {
			case -1:
			case R.id.MENU_ACCUEIL:
				{
					refreshUserData();
					break;
				}
			case R.id.MENU_MESSAGES_LISTE:
				{
					refreshMessageList();
					break;
				}
			case R.id.MENU_REMBOURSEMENT_DETAIL:
				{
					((RemboursementDetailsFragment) defaultFragmentManager
							.findFragmentById(R.id.content_frame))
							.refreshRemboursements();
					break;
				}
			case R.id.MENU_PAIEMENTS:
				{
					((PaiementsFragment) defaultFragmentManager
							.findFragmentById(R.id.content_frame))
							.refreshPaiements();
					break;
				}
			case R.id.MENU_REMBOURSEMENTS:
				{
					((RemboursementsFragment) defaultFragmentManager
							.findFragmentById(R.id.content_frame))
							.refreshRemboursements();
					break;
				}
			}
			break;
		case R.id.ACTION_MENU_CONTACTS:
			goToContacts(null);
			break;
		case R.id.ACTION_MENU_LOGOUT:
			// Logout
			Utils.showConfirm(AccueilActivity.this, getString(R.string.menu_logout),
					getString(R.string.logout_confirm),
					(dialog, whichButton) -> {
						// Retour à l'écran de choix
						if (getApplicationContext().getPackageName().endsWith(".intra")) {
							// Packages ending in ".intra" return to the user selection screen and
							// keep the stored tokens. Other packages delete the jwt and Token
							// preferences, turn off mock mode, and open the app's main activity.
							final Intent selectUserIntent = new Intent(
									AccueilActivity.this, UserSelectActivity.class);
							// These flags clear the existing task, so back cannot return to the
							// signed-in screens after logout.
							selectUserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
									| Intent.FLAG_ACTIVITY_CLEAR_TASK);
							navigator.startActivity(selectUserIntent);
						} else {
							Utils.deletePreference(AccueilActivity.this, "jwt");
							Utils.deletePreference(AccueilActivity.this, "Token");
							Utils.setIsMockMode(false);

							final Intent loginIntent = new Intent(AccueilActivity.this,
									BaseApp.getInstance().getMainActivity());
							loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
									| Intent.FLAG_ACTIVITY_CLEAR_TASK);
							navigator.startActivity(loginIntent);
						}
					},
					(dialog, whichButton) -> {
						// Ne rien faire
			});
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	/**
	 * Swaps fragments in the main content view
	 */
	@Override
	public boolean onNavigationItemSelected(MenuItem item) {

		// Lancer le fragment spécifique
		final int type = item.getItemId();
		// Entries that leave the app or open another activity are handled one by one. Every other
		// id becomes a fragment, titled with the drawer item's own text. The drawer is closed in
		// every case.
		if (type == R.id.MENU_ESSENTIEL) {
			goToEssentiel(null);
		} else if (type == R.id.MENU_PARTAGER) {
            final Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.partager_objet));
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.partager));
            navigator.startActivity(sendIntent);
		} else if (type == R.id.MENU_ACTUALITES) {
            navigator.startActivity(new Intent(this, ActualitesActivity.class));
		} else if (type == R.id.MENU_AIDES) {
            navigator.startActivity(new Intent(this, AideActivity.class));
		} else if (type == R.id.MENU_MENTIONS_LEGALES) {
			// Both the legal notice entry and the privacy entry open the same legal activity; the
			// privacy entry only adds a title extra.
			Intent intent = new Intent(this, BaseApp.getInstance().getLegalActivity());
			navigator.startActivity(intent);
		} else if (type == R.id.MENU_RGPD) {
			Intent intent = new Intent(this, BaseApp.getInstance().getLegalActivity());
			intent.putExtra("title", getString(R.string.title_activity_rgpd));
			navigator.startActivity(intent);
		} else if (type == R.id.MENU_COOKIES) {
			goToCookies(null);
		} else if (type == R.id.MENU_AVIS) {
			// First tries the store app's page for this package. If navigator.startActivity throws
			// ActivityNotFoundException, it opens the web page for the same package instead.
			final String appPackageName = getApplicationContext().getPackageName();
			try {
				openUrl("market://details?id=" + appPackageName);
			} catch (ActivityNotFoundException anfe) {
				openUrl("http://play.google.com/store/apps/details?id=" + appPackageName);
			}
		} else {
			// The fragment chosen for the id goes through replaceFragment, so a null result from
			// the selector is logged and ignored.
			Bundle args = new Bundle();
			args.putString("title", item.getTitle().toString());
			BaseFragment fragment = fragmentSelector().getFragment(type, args);
			replaceFragment(fragment);
		}

		// Fermer le drawer
		((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
		return true;
	}

    @Override
    public Class<AideActivity> getAideClass() {
        return AideActivity.class;
    }

	/**
	 * Loads the signed-in user from local storage using the saved username, then sets up the
	 * screen for that user. The steps after the null check must keep their order: user fields,
	 * then the private db preference, then the menu, then the home fragment, and the notification
	 * redirect last.
	 */
	@Override
	public void loadUser() {
		String userId = Utils.getPreferenceString(this, "username", null);
		Timber.d("username=%s", userId);
		// If the user or its userData is missing, error 401 is shown and the method returns
		// without setting user, userData or userRoles.
		User user = BaseApp.getInstance().findUser(userId, true);

	    if (user == null || user.getUserData() == null) {
	        Timber.e("user null in realm db => back to login screen");
	        Utils.showError(this, 401);
	        return;
        }

        this.user = user;
        userData = user.getUserData();
        // Flattens the stored role objects into a set of plain strings, so the menu code can test
        // membership with UserRole.X.toString().
        userRoles = Stream.of(user.getRoles()).map(RealmString::realmGet$value).collect(Collectors.toSet());
		trackUserSession();

	    setupUserPrivateDb();

	    // Mettre à jour le menu
	    loadMenu();
	    // Afficher la page d'accueil
	    loadFragmentAccueil();

	    // Runs after the home fragment is in place, so any screen this call opens comes after home
	    // in the flow.
	    NotificationUtils.notifActionRedirect(this);
	}

    // Refresh user data
    @Override
    public void refreshUserData() {
        // Shows a waiting dialog while the request runs in the background; both the response and
        // failure callbacks dismiss it before doing anything else.
        final ProgressDialog dialog = Utils.showWaiting(this);
        // The request uses the username of the user set by loadUser, so this must not run before
        // loadUser has succeeded.
        userDataAPI.getUserData(user.getUsername()).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                dialog.dismiss();
                if (response.isSuccessful()) {
                    User user = response.body();
                    if (user == null || user.getUserData() == null) {
                        Utils.showError(AccueilActivity.this);
                        return;
                    }
                    // Copies the fresh roles, userData and timestamp into the existing user object
                    // instead of replacing it, then saves that object. A response without userData
                    // shows an error and changes nothing.
                    AccueilActivity.this.user.setRoles(user.getRoles());
                    AccueilActivity.this.user.setUserData(user.getUserData());
                    AccueilActivity.this.user.setTimestamp(user.getTimestamp());
 		 	 	    BaseApp.getInstance().saveUser(AccueilActivity.this.user);
                    // The cast below assumes the home fragment is displayed. Only the home refresh
                    // action calls this method, when currentFragment is -1 or MENU_ACCUEIL.
                    // loadMenu then applies the new roles to the drawer.
                    userData = user.getUserData();
                    userRoles = Stream.of(user.getRoles()).map(RealmString::realmGet$value).collect(Collectors.toSet());
                    ((AccueilFragment) defaultFragmentManager.findFragmentById(R.id.content_frame)).setInfos();
                    loadMenu();
                } else Utils.manageError(AccueilActivity.this, response);
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                dialog.dismiss();
                Utils.manageError(AccueilActivity.this, t);
            }
        });
    }

	// Refresh messages
	@Override
	public void refreshMessageList() {
        // Finds the list by the tag replaceFragment gives it, which is
        // String.valueOf(fragment.type). It reloads only when a MessagesListFragment is found
        // under that tag, and otherwise does nothing.
        Fragment fragment = defaultFragmentManager.findFragmentByTag(String.valueOf(R.id.MENU_MESSAGES_LISTE));
        if (fragment instanceof MessagesListFragment) {
            ((MessagesListFragment) fragment).loadMessages();
        }
	}

	/**
	 * Fragment Profil details
	 */
	@Override
	public void goToProfil(View view) {
		selectItem(R.id.MENU_PROFIL);
	}

	/**
	 * Fragment Preferences Adresse
	 */
	@Override
	public void goToAdresse(View view) {
		selectItem(R.id.MENU_PREFS_ADRESSE);
	}

	/**
	 * Fragment Preferences Coordonnees
	 */
	@Override
	public void goToCoordonnees(View view) {
		selectItem(R.id.MENU_PREFS_COORDONNEES);
	}

	/**
	 * Fragment Preferences Mot de passe
	 */
	@Override
	public void goToMdp(View view) {
		selectItem(R.id.MENU_PREFS_MDP);
	}

	/**
	 * Fragment Preferences RIB
	 */
	@Override
	public void goToRib(View view) {
		selectItem(R.id.MENU_PREFS_RIB);
	}

	/**
	 * Application l'essentiel
	 */
	public void goToEssentiel(View view) {
		// Starts the other app named by the essentiel string and passes it the stored jwt. If that
		// app is not installed, it falls back to its store page in the store app, and then on the
		// web.
		final String mPackageName = getString(R.string.essentiel);
		try {
			// Setting the package makes the intent explicit, so only that app can receive the jwt
			// extra.
			final Intent appIntent = new Intent(Utils.INTENT_ACTION_START_ESSENTIEL);
			appIntent.setPackage(mPackageName);
			appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			appIntent.putExtra("jwt", Utils.getPreferenceString(this, "jwt", null));
            navigator.startActivity(appIntent);
		} catch (final ActivityNotFoundException e) {
			try {
                navigator.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri
                                .parse("market://details?id=" + mPackageName)));
			} catch (final ActivityNotFoundException e1) {
                navigator.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri
                                .parse("http://play.google.com/store/apps/details?id="
                                        + mPackageName)));
			}
		}
	}

	/**
	 * Fragment Paiements List
	 */
	@Override
	public void goToPaiements(View view) {
		Bundle args = new Bundle();
        args.putString("title", getString(R.string.titre_menu_paiements));
		BaseFragment fragment = fragmentSelector().getFragment(R.id.MENU_PAIEMENTS, args);
		replaceFragment(fragment);
	}

	/**
	 * Attestation de paiements
	 */
	@Override
	public void goToAttestationPaiement(View view) {
		// Reads the fragmentSelector field directly and does not call fragmentSelector(), so it
		// relies on the selector having been created earlier.
		final Bundle args = new Bundle();
		args.putString("title", getString(R.string.attestation_de_paiement));
		final BaseFragment fragment = fragmentSelector.getFragment(
				R.id.MENU_ATTESTATION_PAIEMENT, args);
		replaceFragment(fragment);
	}

	/**
	 * Fragment Remboursements List
	 */
	public void goToRemboursements(View view) {
        selectItem(R.id.MENU_REMBOURSEMENTS);
    }

	/**
	 * Fragment Prise en charge hospitaliere
	 */
	public void goToPEC(View view) {
		Bundle args = new Bundle();
		args.putString("title", getString(R.string.titre_prise_en_charge));
		BaseFragment fragment = fragmentSelector().getFragment(R.id.MENU_PEC_HOSPI, args);
		replaceFragment(fragment);
	}

	/**
	 * Fragment Reste a Charge
	 */
	public void goToRAC(View view) {
		Bundle args = new Bundle();
		args.putString("title", getString(R.string.titre_reste_a_charge));
		BaseFragment fragment = fragmentSelector().getFragment(R.id.MENU_RESTE_A_CHARGE, args);
		replaceFragment(fragment);
	}

	/**
	 * Fragment Carte TP
	 */
	public void goToCarteTp(View view) {
		selectItem(R.id.MENU_CARTE_TP);
	}

	/**
	 * Fragment Contacts
	 */
	@Override
	public void goToContacts(View view) {
		selectItem(R.id.MENU_CONTACTS);
	}

	/**
	 * Fragment Mon Contrat
	 */
	public void goToContrat(View view) {
		selectItem(R.id.MENU_INFOS_CONTRAT);
	}

	/**
	 * Fragment Outils
	 */
	public void goToOutils(View view) {
		selectItem(R.id.MENU_OUTILS);
	}

	/**
	 * Fragment Urgences
	 */
	public void goToUrgences(View view) {
		selectItem(R.id.MENU_URGENCES);
	}

	/**
	 * Fragment Messagerie
	 */
	@Override
	public void goToMessagerie(View view) {
        selectItem(R.id.MENU_MESSAGERIE);
    }

	/**
	 * Fragment Professionnels
	 */
	public void goToProfessionnels(View view) {
		selectItem(R.id.MENU_PROFESSIONNELS);
	}

	/**
	 * Fragment Beneficiaires (preferences)
	 */
	public void goToBeneficiaires(View view) {
		selectItem(R.id.MENU_PREFS_BENEFS);
	}

	/**
	 * Fragment Demat
	 */
	public void goToDemat(View view) {
		selectItem(R.id.MENU_PREFS_MODE_DEMAT);
	}

	/**
	 * Fragment Demarches
	 */
	@Override
	public void goToDemarches(View view) {
		Bundle args = new Bundle();
		// The same fragment serves two uses. Opened from the messagerie screen it is titled as a
		// new message and gets FromMessagerie true; from anywhere else it is titled as
		// supporting-document collection and gets false.
		if (R.id.MENU_MESSAGERIE == currentFragment) {
			args.putString("title", getString(R.string.bt_write_messages));
		} else {
			args.putString("title", getString(R.string.titre_collecte_justificatifs));
		}
		args.putBoolean("FromMessagerie", R.id.MENU_MESSAGERIE == currentFragment);
		BaseFragment fragment = fragmentSelector().getFragment(R.id.MENU_DEMARCHES, args);
		replaceFragment(fragment);
	}

	@Override
	public void goToMessagesReceived(View view) {
		// The received, sent, deleted and draft lists share one fragment id and differ only in the
		// type argument and the title.
		Bundle args = new Bundle();
		args.putString("title", getString(R.string.bt_received_messages));
		args.putInt("type", MessagesListFragment.TYPE_RECEIVED);
		BaseFragment fragment = fragmentSelector().getFragment(R.id.MENU_MESSAGES_LISTE, args);
		replaceFragment(fragment);
	}

	@Override
	public void goToMessagesSent(View view) {
		Bundle args = new Bundle();
		args.putString("title", getString(R.string.bt_sent_messages));
		args.putInt("type", MessagesListFragment.TYPE_SENT);
		BaseFragment fragment = fragmentSelector().getFragment(R.id.MENU_MESSAGES_LISTE, args);
		replaceFragment(fragment);
	}

	@Override
	public void goToMessagesDeleted(View view) {
		Bundle args = new Bundle();
		args.putString("title", getString(R.string.bt_deleted_messages));
		args.putInt("type", MessagesListFragment.TYPE_DELETED);
		BaseFragment fragment = fragmentSelector().getFragment(R.id.MENU_MESSAGES_LISTE, args);
		replaceFragment(fragment);
	}

	@Override
	public void goToMessageDetails(BALMessageBean message, int type) {
		// The message subject, trimmed, becomes the title, so message.getObjet() must not be null.
		Bundle args = new Bundle();
		args.putSerializable("message", message);
		args.putInt("type", type);
		args.putString("title", message.getObjet().trim());
		BaseFragment fragment = fragmentSelector().getFragment(R.id.MENU_MESSAGE_DETAILS, args);
		replaceFragment(fragment);
	}

	@Override
	public void goToWriteMessage(View view) {
		Bundle args = new Bundle();
		args.putString("title", getString(R.string.new_message));
		BaseFragment fragment = fragmentSelector().getFragment(R.id.MENU_NOUVEAU_MESSAGE, args);
		replaceFragment(fragment);
	}

	@Override
	public void goToDraftMessages(View view) {
		Bundle args = new Bundle();
		args.putString("title", getString(R.string.bt_draft_messages));
		args.putInt("type", MessagesListFragment.TYPE_DRAFT);
		BaseFragment fragment = fragmentSelector().getFragment(R.id.MENU_MESSAGES_LISTE, args);
		replaceFragment(fragment);
	}

	@Override
	public void goToDraftMessage(String idDraftMessage) {
		Bundle args = new Bundle();
		args.putSerializable("idDraftMessage", idDraftMessage);
		args.putString("title", getString(R.string.new_message));
		BaseFragment fragment = fragmentSelector().getFragment(R.id.MENU_NOUVEAU_MESSAGE, args);
		replaceFragment(fragment);
	}

	/**
	 * Fragment eSanté
	 */
	public void goToESante(View view) {
		// Logs an "esante" analytics event with the category "home" before opening the eSanté
		// screen.
		Bundle args = new Bundle();
		args.putString("category", "home");
		FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		firebaseAnalytics.logEvent("esante", args);
		selectItem(R.id.MENU_ESANTE);
	}

    /**
     * Outils du Hub Santé
     */
    public void gotoHubSante(View view) {
		// Opens the first partnership that has a matching role: for a partnership with id 7, the
		// user needs the role string "ESANTE_7". If none matches, nothing happens.
		Stream.of(userData.getPartenariats()).filter(partenariat -> userRoles.contains("ESANTE_" + partenariat.getId())).findFirst().ifPresent(partenariat -> goToServiceESante(view, partenariat));
    }

    /**
     * Partenaire / service eSanté
     */
	public void goToServiceESante(View view, Partenariat partenariat) {
		// Logs an analytics event named after the partnership label, then shows the partner
		// service either inside the app or in an external viewer.
		Bundle args = new Bundle();
		args.putString("category", "partenariats");
		FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		firebaseAnalytics.logEvent(partenariat.getLabel(), args);
		// The exact target "in-app" opens the URL in a WebViewFragment placed on the back stack;
		// any other target hands the URL to an external activity.
		if ("in-app".equals(partenariat.getTarget())) {
			final Bundle arguments = new Bundle();
			arguments.putString("title", partenariat.getLabel());
			arguments.putSerializable("infos", R.id.MENU_ESANTE);
			arguments.putString("url", partenariat.getUrl());
			final BaseFragment webViewFragment = new WebViewFragment();
			webViewFragment.setArguments(arguments);
			replaceFragment(webViewFragment);
		} else {
			// If no activity can open the URL, the exception is only logged and the user stays on
			// the current screen.
			try {
				openUrl(partenariat.getUrl());
			} catch (ActivityNotFoundException anfe) {
				Timber.e(anfe);
			}
		}
	}

	/**
	 * Swaps fragments in the main content view
	 */
	protected void selectItem(int menuId) {

		// Lancer le fragment spécifique
		switch (menuId) {
		// These ids start activities or external intents; every other id falls to default and is
		// shown as a fragment in the content frame.
		case R.id.MENU_ESSENTIEL:
			goToEssentiel(null);
			break;
		case R.id.MENU_MENTIONS_LEGALES:
            navigator.startActivity(new Intent(this, BaseApp.getInstance().getLegalActivity()));
			break;
		case R.id.MENU_ACTUALITES:
            navigator.startActivity(new Intent(this, ActualitesActivity.class));
			break;
		case R.id.MENU_AIDES:
            navigator.startActivity(new Intent(this, AideActivity.class));
			break;
		case R.id.MENU_PARTAGER:
			final Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SENDTO);
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.partager_objet));
			sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.partager));
			sendIntent.setType("text/plain");
            navigator.startActivity(sendIntent);
			break;
		case R.id.MENU_AVIS:
			final String appPackageName = getApplicationContext().getPackageName();
			try {
				openUrl("market://details?id=" + appPackageName);
			} catch (ActivityNotFoundException anfe) {
				openUrl("http://play.google.com/store/apps/details?id=" + appPackageName);
			}
			break;
		default:
			// The fragment's title comes from the drawer item with this id. Screens that are not
			// in the drawer are looked up in R.menu.menu_profil, and when neither menu has the id
			// no title is passed.
			final Bundle args = new Bundle();
			MenuItem item = navigationView.getMenu().findItem(menuId);
			if (item == null) {
				// This local NavigationView hides the field of the same name. It is created only
				// to inflate the profile menu and read an item's title, and it is never displayed.
				NavigationView navigationView = new NavigationView(this);
				navigationView.inflateMenu(R.menu.menu_profil);
				item = navigationView.getMenu().findItem(menuId);
			}
			if (item != null) args.putString("title", item.toString());

			final BaseFragment fragment = fragmentSelector().getFragment(menuId, args);
			replaceFragment(fragment);
			break;
		}
	}

	/**
	 * The single way screens are pushed: the fragment replaces the content frame and is added to
	 * the back stack under the tag String.valueOf(fragment.type), which refreshMessageList relies
	 * on to find the message list.
	 */
	@Override
	public void replaceFragment(BaseFragment fragment) {
		// A null fragment, for example from an id the selector does not map, is logged as a
		// warning and the current screen stays.
		if (fragment == null) {
			Timber.w("Tentative d'affichage d'un fragment null !");
			return;
		}

        navigator.replaceFragmentAndAddToBackStack(R.id.content_frame, fragment, String.valueOf(fragment.type), null, null);
	}

    /**
     * Any ActivityNotFoundException raised while starting the view intent goes back to the caller,
     * which is how the store fallbacks above switch to the web URL.
     */
    public void openUrl(String url) {
        navigator.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
