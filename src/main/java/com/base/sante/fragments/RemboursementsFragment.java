/*
 * Lists reimbursement statements and opens a RemboursementDetailsFragment for the one tapped. The
 * list adapter is built over the remboursements field. refreshRemboursements fetches the list from
 * FmServices, replaces that field and refills the adapter. Because the field outlives the view, a
 * rebuilt view reuses the loaded list, and only an empty list triggers a fetch.
 */
package com.base.sante.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.base.sante.R;
import com.base.sante.activities.AccueilActivity;
import com.base.sante.helpers.Utils;
import com.base.sante.injection.components.DaggerFragmentComponent;
import com.base.sante.injection.components.FragmentComponent;
import com.base.sante.injection.modules.FragmentModule;
import com.base.sante.uihelpers.RemboursementsArrayAdapter;
import com.pelrofen.common.BaseApp;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.services.abonnes.FmServices;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.abonnes.fm.remboursement.ListeDecompteFmReponse;
import com.pelrofen.common.ui.base.navigator.Navigator;
import com.squareup.leakcanary.RefWatcher;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Liste de remboursements
 */
public class RemboursementsFragment extends BaseFragment {

    @Inject
    Navigator navigator;
    @Inject
    RefWatcher refWatcher;
    RemboursementsArrayAdapter adapter;
    /**
     * Starts empty rather than null, so the adapter can be built before any fetch and isEmpty()
     * can decide whether to fetch.
     */
    private ListeDecompteFmReponse remboursements = new ListeDecompteFmReponse();
    private FragmentComponent mFragmentComponent;

    protected final FragmentComponent fragmentComponent() {
        // Built lazily and cached; it casts the activity field, so the host must be an
        // AccueilActivity.
        if (mFragmentComponent == null) {
            mFragmentComponent = DaggerFragmentComponent.builder()
                    .fragmentModule(new FragmentModule(this))
                    .activityComponent(((AccueilActivity) activity).activityComponent())
                    .build();
        }
        return mFragmentComponent;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Complementary SDK checks mean only one overload injects per attach.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            fragmentComponent().inject(this);
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fragmentComponent().inject(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refWatcher != null) {
            refWatcher.watch(this);
            refWatcher.watch(mFragmentComponent);
        }
        // Dropped so that a later attach builds a new component.
        mFragmentComponent = null;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Set before the base onCreateView runs, so the screen id is already in place during that
        // call.
        this.type = R.id.MENU_REMBOURSEMENTS;
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_remboursements_list, container, false);


        final ListView listView = (ListView) view.findViewById(R.id.liste);
        listView.setAdapter(adapter = new RemboursementsArrayAdapter(activity, remboursements));
        // Passes the tapped statement under "infos", the key RemboursementDetailsFragment reads,
        // along with a title; the details screen replaces content_frame and goes on the back
        // stack, so Back returns here.
        listView.setOnItemClickListener((parent, listView1, position, id) -> {

            Bundle args = new Bundle();
            args.putString("title", getString(R.string.titre_remboursement_detail));
            args.putSerializable("infos", adapter.getItem(position));
            BaseFragment details = new RemboursementDetailsFragment();
            navigator.replaceFragmentAndAddToBackStack(R.id.content_frame, details, args, String.valueOf(details.type));
        });

        // An empty result from the server also leaves the list empty, so the next view built
        // fetches again.
        if (remboursements.isEmpty()) {
            refreshRemboursements();
        }

        return view;
    }

    public void refreshRemboursements() {

        // Dismissed on both outcomes.
        final ProgressDialog dialog = Utils.showWaiting(activity);

        new FmServices(activity)
                .remboursementFmDonnerListe(
                        BaseApp.getInstance().getAssertion(activity),
                        new HttpCallback<ListeDecompteFmReponse>() {
                            @Override
                            public void onSuccess(final ListeDecompteFmReponse response) {
                                dialog.dismiss();
                                remboursements = response;

                                // clear followed by addAll replaces the rows instead of appending
                                // them to the earlier list.
                                adapter.clear();
                                adapter.addAll(response);

                                Timber.d("%d décomptes FM trouvés", response.size());
                            }

                            @Override
                            public void onFailure(final String status, final String message) {
                                dialog.dismiss();
                                // The error dialog's button action leaves this screen through
                                // onBackPressed.
                                Utils.showError(activity, status, message, (dialogInterface, i) -> activity.onBackPressed());
                            }
                        });
    }
}
