/*
 * Shows the tools screen and hides the rac_button row and its separator when the display_rac
 * boolean resource is false. Its dependencies come from a lazily built Dagger component that
 * chains onto the AccueilActivity's component. Injection happens during attach, so resources is
 * set before onCreateView reads it. Views are bound with ButterKnife in onCreateView and unbound
 * in onDestroyView. onDestroy hands the fragment and its component to the leak watcher, then drops
 * the component.
 */
package com.base.sante.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.sante.R;
import com.base.sante.activities.AccueilActivity;
import com.base.sante.injection.components.DaggerFragmentComponent;
import com.base.sante.injection.components.FragmentComponent;
import com.base.sante.injection.modules.FragmentModule;
import com.base.sante.injection.qualifiers.ActivityFragmentManager;
import com.pelrofen.common.fragments.BaseFragment;
import com.squareup.leakcanary.RefWatcher;

import javax.inject.Inject;

public class OutilsFragment extends BaseFragment {
    @Inject
    @ActivityFragmentManager
    FragmentManager defaultFragmentManager;

    @Inject
    RefWatcher refWatcher;

    @BindView(R.id.viewSeparator)
    View viewSeparator;
    @BindView(R.id.rac_button)
    LinearLayout layoutRAC;
    @Inject
    Resources resources;

    private FragmentComponent mFragmentComponent;
    private Unbinder unbinder;

    /**
     * Built once and cached, and the host must be an AccueilActivity on the first call. onDestroy
     * clears it, so a later call builds a fresh one.
     */
    private FragmentComponent fragmentComponent() {
        if (null == mFragmentComponent) {
            mFragmentComponent = DaggerFragmentComponent
                    .builder()
                    .fragmentModule(new FragmentModule(this))
                    .activityComponent(((AccueilActivity) activity).activityComponent())
                    .build();
        }
        return mFragmentComponent;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The two SDK checks are complementary, so exactly one of the two onAttach overrides
        // injects on any device, even if both run.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) fragmentComponent().inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the base onCreateView so the value is already in place while that call runs.
        type = R.id.MENU_OUTILS;
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_outils, container, false);

        unbinder = ButterKnife.bind(this, view);

        // When display_rac is true, both views keep the visibility given by the layout.
        if (!resources.getBoolean(R.bool.display_rac)) {
            viewSeparator.setVisibility(View.GONE);
            layoutRAC.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The watcher is null if injection has not run, and then nothing is watched.
        if (null != refWatcher) {
            refWatcher.watch(this);
            refWatcher.watch(mFragmentComponent);
        }
        mFragmentComponent = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. A second unbind without a new bind throws inside the
        // binding.
        unbinder.unbind();
    }
}
