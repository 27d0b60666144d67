/*
 * Renders the home screen from the user data and role set held by the host AccueilActivity, and
 * lets a pull-to-refresh fetch fresh user data and redraw. On attach, the fragment builds its
 * Dagger component from the activity's component and injects itself. It then inflates a layout,
 * fills in the name, member number, unread-message count and last payment, and shows or hides the
 * e-santé, hub santé, professionals and emergency views from resource flags combined with roles.
 * When the activity has no user data, the main activity is restarted instead.
 */
package com.base.sante.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.sante.BaseSante;
import com.base.sante.R;
import com.base.sante.activities.AccueilActivity;
import com.base.sante.helpers.Utils;
import com.base.sante.injection.components.DaggerFragmentComponent;
import com.base.sante.injection.components.FragmentComponent;
import com.base.sante.injection.modules.FragmentModule;
import com.pelrofen.common.BaseApp;
import com.pelrofen.common.data.model.RealmString;
import com.pelrofen.common.data.model.user.User;
import com.pelrofen.common.data.model.user.UserData;
import com.pelrofen.common.data.model.user.UserRole;
import com.pelrofen.common.data.remote.user.UserDataAPI;
import com.pelrofen.common.fragments.BaseFragment;
import com.squareup.leakcanary.RefWatcher;

import java.util.Set;

import javax.inject.Inject;

import org.apache.commons.text.WordUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccueilFragment extends BaseFragment {

    /**
     * Inflated view that setInfos, updateBandeauVisibility and setListeners search, so they may
     * run only after onCreateView has set it.
     */
    protected View rootView;
    /**
     * Host activity, cast in onAttach; it supplies user data, roles, navigation and the flags that
     * stop alerts from repeating.
     */
    protected AccueilActivity accueilActivity;

    //=======================================================================
    // Dependencies injection
    //=======================================================================

    private FragmentComponent mFragmentComponent;
    protected BaseSante app;

    @Inject
    UserDataAPI userDataAPI;

    @Inject
    protected Resources resources;

    @Inject
    RefWatcher refWatcher;

    protected SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Built on the first call and reused until onDestroy clears it; it needs accueilActivity
     * already set, which is why both onAttach variants assign it before injecting.
     */
    protected final FragmentComponent fragmentComponent()
    {
        if (mFragmentComponent == null)
            mFragmentComponent = DaggerFragmentComponent.builder()
                    .fragmentModule(new FragmentModule(this))
                    .activityComponent(accueilActivity.activityComponent())
                    .build();

        return mFragmentComponent;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        accueilActivity= (AccueilActivity) activity;
        app = BaseSante.getInstance();

        // Before SDK 23, "onAttach(Context context)" was not called
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            fragmentComponent().inject(this);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        accueilActivity= (AccueilActivity) activity;
        app = BaseSante.getInstance();

        // This SDK test is the opposite of the one in onAttach(Activity), so on any device
        // injection runs in only one of the two callbacks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            fragmentComponent().inject(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Asks LeakCanary to watch the fragment and its component after destruction; skipped while
        // refWatcher is null, as when injection never ran.
        if (refWatcher != null) {
            refWatcher.watch(this);
            refWatcher.watch(mFragmentComponent);
        }
        // With the cache cleared, a later fragmentComponent call builds a fresh component.
        mFragmentComponent = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        type = R.id.MENU_ACCUEIL;
        super.onCreateView(inflater, container, savedInstanceState);

        // A caller may swap the layout by passing a layout id under "fragmentAccueil"; views
        // fetched with a null check may be missing from it, but every id read without one must
        // exist.
        int layout_accueil = (getArguments() != null && getArguments().containsKey("fragmentAccueil")) ? getArguments().getInt("fragmentAccueil") : R.layout.fragment_accueil;
        rootView = inflater.inflate(layout_accueil, container, false);

        // Without user data nothing can be filled in, so the activity finishes and the main
        // activity starts with transitions suppressed on both sides of finish; returning null
        // leaves the fragment without a view.
        if (accueilActivity.getUserData() == null)
        {
            Intent intent = new Intent(getContext(), BaseApp.getInstance().getMainActivity());
            accueilActivity.overridePendingTransition(0, 0);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            accueilActivity.finish();
            accueilActivity.overridePendingTransition(0, 0);
            accueilActivity.startActivity(intent);
            return null;
        }
        setInfos();
        setListeners();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // userData needs no null check here, because the framework calls onViewCreated only when
        // onCreateView returned a view. Each alert is shown once per activity instance, tracked by
        // a flag on the activity.
        UserData userData = accueilActivity.getUserData();
        if (!accueilActivity.alertFinPartenariatMBTPSEDisplayed && userData.isFinPartenariatMBTPSE()) {
            Utils.showInfos(activity, getString(R.string.finPartenariatMBTPSE_title), Html.fromHtml(getString(R.string.finPartenariatMBTPSE_msg)).toString());
            accueilActivity.alertFinPartenariatMBTPSEDisplayed = true;
        }

        if (!accueilActivity.alertMaintienDroitDisplayed && userData.isMaintienDroitsFM()) {
            Utils.showInfos(activity, R.string.maintienDroits_title, R.string.maintienDroits_accueil_message);
            accueilActivity.alertMaintienDroitDisplayed = true;
        }
    }

    public void setInfos() {
        UserData userData = accueilActivity.getUserData();

        // capitalizeFully lowercases the joined text and then uppercases the first letter of each
        // word, so "MME" becomes "Mme". The lines below show 0 when the unread count is "-", and
        // "0 €" when no last health refund is set.
        String name = String.format("%s %s %s", userData.getCivilite(), userData.getPrenom(), userData.getNom());
        name = WordUtils.capitalizeFully(name);

        ((TextView)rootView.findViewById(R.id.name)).setText(name);
        ((TextView)rootView.findViewById(R.id.numero)).setText(getString(R.string.accueil_numero, userData.getMuna()));
        ((TextView)rootView.findViewById(R.id.bt_messagerie)).setText(userData.getNbMessagesNonLus().equals("-")?"0":userData.getNbMessagesNonLus());
        ((TextView)rootView.findViewById(R.id.derniers_paiements)).setText(String.format("%s \u20AC", userData.getDernierRemboursementSante() != null ? userData.getDernierRemboursementSante() : "0"));

        Set<String> userRoles = accueilActivity.getUserRoles();
        View esanteBtn = rootView.findViewById(R.id.accueil_esante_btn);
        View hubsanteBtn = rootView.findViewById(R.id.accueil_hubsante_btn);

        // Each shortcut button shows only when its boolean resource is true and the user holds the
        // matching role; the null checks allow layouts without these buttons.
        if (hubsanteBtn != null) {
            if (resources.getBoolean(R.bool.hubsante) && userRoles.contains(UserRole.HUB_SANTE.toString())) {
                hubsanteBtn.setVisibility(View.VISIBLE);
            } else {
                hubsanteBtn.setVisibility(View.GONE);
            }
        }
        if (esanteBtn != null) {
            if (resources.getBoolean(R.bool.esante) && userRoles.contains(UserRole.ESANTE.toString())) {
                esanteBtn.setVisibility(View.VISIBLE);
            } else {
                esanteBtn.setVisibility(View.GONE);
            }
        }

        updateBandeauVisibility();
    }

    /**
     * Chooses between two arrangements. If e-santé or hub santé is both enabled and granted, the
     * professionals button is hidden, the pro santé banner is shown, and emergencies appear as a
     * banner driven by display_urgences, with the standalone button hidden. Otherwise the
     * professionals button shows, both banners hide, and the emergency button follows
     * display_urgences.
     */
    private void updateBandeauVisibility() {
        View bandeauProSante = rootView.findViewById(R.id.bandeauProSante);
        View bandeauUrgences = rootView.findViewById(R.id.bandeauUrgences);
        View urgencesBtn = rootView.findViewById(R.id.urgences_btn);
        Set<String> userRoles = accueilActivity.getUserRoles();
        if ((resources.getBoolean(R.bool.esante) && userRoles.contains(UserRole.ESANTE.toString()))
                || (resources.getBoolean(R.bool.hubsante) && userRoles.contains(UserRole.HUB_SANTE.toString()))) {
            // Unlike the banners this button has no null check, so every home layout must contain
            // it.
            rootView.findViewById(R.id.accueil_professionnels_btn).setVisibility(View.GONE);
            if (bandeauUrgences != null) {
                if (resources.getBoolean(R.bool.display_urgences)) {
                    bandeauUrgences.setVisibility(View.VISIBLE);
                } else {
                    bandeauUrgences.setVisibility(View.GONE);
                }
            }
            if (bandeauProSante != null) {
                bandeauProSante.setVisibility(View.VISIBLE);
            }
            if (urgencesBtn != null) {
                urgencesBtn.setVisibility(View.GONE);
            }
        } else  {
            rootView.findViewById(R.id.accueil_professionnels_btn).setVisibility(View.VISIBLE);
            if (bandeauUrgences != null) {
                bandeauUrgences.setVisibility(View.GONE);
            }
            if (bandeauProSante != null) {
                bandeauProSante.setVisibility(View.GONE);
            }
            if (urgencesBtn != null) {
                if (resources.getBoolean(R.bool.display_urgences)) {
                    urgencesBtn.setVisibility(View.VISIBLE);
                } else {
                    urgencesBtn.setVisibility(View.GONE);
                }
            }
        }
    }

    private void setListeners() {
        final AccueilFragment fragment = this;
        // Kept in a field because the refresh callbacks stop its spinner.
        mSwipeRefreshLayout = rootView.findViewById(R.id.fragment_accueil_swipe_refresh_layout);
        mSwipeRefreshLayout.setOnRefreshListener(() -> fragment.refreshContent());

        rootView.findViewById(R.id.infoClient).setOnClickListener(v -> accueilActivity.goToProfil(null));
        // Close animates away the actu banner, not the button itself.
        rootView.findViewById(R.id.close).setOnClickListener(v -> Utils.closeBannerAnimation(rootView.findViewById(R.id.actu)));
    }

    /**
     * Refreshes the data for the stored user's username. The request is posted to a Handler on the
     * current thread's looper, so it is sent on a later pass of the message loop rather than
     * inside the refresh listener call.
     */
    private void refreshContent() {
        User realmUser = accueilActivity.getUser_2();
        new Handler().post(() -> {
            userDataAPI.getUserData(realmUser.getUsername()).enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    // Each outcome stops the spinner first, so an error never leaves it running.
                    mSwipeRefreshLayout.setRefreshing(false);
                    if (response.isSuccessful()) {
                        User user = response.body();
                        // A successful status with no body or no user data counts as an error, and
                        // the stored user stays unchanged.
                        if (user == null || user.getUserData() == null) {
                            Utils.showError(getContext());
                            return;
                        }
                        // Copies roles, user data and timestamp onto the stored user and saves it.
                        // The same values, with roles converted from RealmString to plain strings,
                        // are then set on the activity before setInfos redraws from them and the
                        // menu reloads.
                        realmUser.setRoles(user.getRoles());
                        realmUser.setUserData(user.getUserData());
                        realmUser.setTimestamp(user.getTimestamp());
                        BaseApp.getInstance().saveUser(realmUser);
                        accueilActivity.setUserData(user.getUserData());
                        accueilActivity.setUserRoles(Stream.of(user.getRoles()).map(RealmString::getValue).collect(Collectors.toSet()));
                        setInfos();
                        accueilActivity.loadMenu();
                    } else {
                        // Non-successful statuses go to Utils.manageError with the response;
                        // transport failures below go there with the throwable.
                        Utils.manageError(activity, response);
                    }
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    Utils.manageError(activity, t);
                }
            });
        });
    }
}
