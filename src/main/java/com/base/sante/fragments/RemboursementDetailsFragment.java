/*
 * Shows one reimbursement statement, passed as a DecompteFmBean under "infos", in a ViewPager with
 * a circle indicator. The pager adapter is created from that statement. Its detail data comes from
 * refreshRemboursements, which asks FmServices for the details by statement id and pushes the
 * answer into the adapter. The fetched details are kept in a field, so a view rebuilt while the
 * fragment lives reuses them instead of fetching again. Injection follows the same once-per-attach
 * pattern as the list fragments.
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

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.base.sante.R;
import com.base.sante.activities.AccueilActivity;
import com.base.sante.helpers.Utils;
import com.base.sante.injection.components.DaggerFragmentComponent;
import com.base.sante.injection.components.FragmentComponent;
import com.base.sante.injection.modules.FragmentModule;
import com.base.sante.injection.qualifiers.ActivityFragmentManager;
import com.base.sante.uihelpers.RemboursementDetailsPagerAdapter;
import com.pelrofen.common.BaseApp;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.services.abonnes.FmServices;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.abonnes.fm.remboursement.DecompteFmBean;
import com.pelrofen.common.services.models.abonnes.fm.remboursement.DetailsDecompteFmReponse;
import com.squareup.leakcanary.RefWatcher;
import com.viewpagerindicator.CirclePageIndicator;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Détails d'un remboursement
 */
public class RemboursementDetailsFragment extends BaseFragment {

    /**
     * Argument keys under which RemboursementDetailsItemFragment reads a detail and one of its
     * lines; both sides use these constants so the strings match.
     */
    public static final String KEY_DETAILS = "details";
    public static final String KEY_DETAILS_ITEM = "details_item";
    @Inject
    RefWatcher refWatcher;
    @Inject
    @ActivityFragmentManager
    FragmentManager defaultFragmentManager;
    private RemboursementDetailsPagerAdapter mPagerAdapter;
    private FragmentComponent mFragmentComponent;
    /**
     * The statement taken from the arguments; refreshRemboursements requests details for its id.
     */
    private DecompteFmBean rembBase;
    /**
     * Null until the first successful fetch; it survives view recreation, and onCreateView uses it
     * to choose between fetching and reusing.
     */
    private DetailsDecompteFmReponse rembDetails;

    /**
     * Gets a Dagger fragment component for injection into the fragment.
     *
     * @return a fragment component
     */
    private FragmentComponent fragmentComponent() {
        // Same lazy, cached build as the other fragments; the activity field must be an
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
        this.type = R.id.MENU_REMBOURSEMENT_DETAIL;
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_remboursement_details, container, false);

        // The arguments must exist and contain "infos", otherwise this line throws.
        rembBase = (DecompteFmBean) getArguments().getSerializable("infos");

        ViewPager viewPager = (ViewPager) view.findViewById(R.id.pager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener());
        // The adapter receives the activity-level fragment manager and the statement; the detail
        // data is supplied later through setData.
        viewPager.setAdapter(mPagerAdapter = new RemboursementDetailsPagerAdapter(defaultFragmentManager, rembBase));

        CirclePageIndicator mIndicator = (CirclePageIndicator) view.findViewById(R.id.indicators);
        mIndicator.setViewPager(viewPager);

        if (rembDetails == null) {
            refreshRemboursements();
        } else {
            mPagerAdapter.setData(rembDetails);
        }

        return view;
    }

    public void refreshRemboursements() {

        // The waiting dialog is dismissed on both success and failure.
        final ProgressDialog dialog = Utils.showWaiting(activity);

        // Requests the details for this statement's id, authenticated with the app's assertion for
        // the activity.
        new FmServices(activity).remboursementFmDonnerDetails(rembBase.getIdDecompte(),
                BaseApp.getInstance().getAssertion(activity),
                new HttpCallback<DetailsDecompteFmReponse>() {
                    @Override
                    public void onSuccess(final DetailsDecompteFmReponse response) {
                        dialog.dismiss();
                        rembDetails = response;

                        // The adapter is only updated here, so after a failed fetch it keeps
                        // whatever it already had.
                        mPagerAdapter.setData(rembDetails);

                        Timber.d(" %d détails décomptes FM trouvés : %s", response.size(), Utils.beanToJson(response));
                    }

                    @Override
                    public void onFailure(final String status, final String message) {
                        dialog.dismiss();
                        // Shows the status and message returned by the service; the pager stays
                        // without details.
                        Utils.showError(activity, status, message);
                    }
                });
    }
}
