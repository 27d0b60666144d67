/*
 * Shows a swipeable help pager. onCreate injects a RefWatcher and the activity's fragment manager
 * through a lazily built ActivityComponent. It then sets the layout, binds the close button with
 * ButterKnife and fills a ViewPager from the demo_data typed array, with a circle page indicator
 * following the pages. onDestroy unbinds the views, hands the component to LeakCanary's RefWatcher
 * and drops it.
 */
package com.base.sante.activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.base.sante.BaseSante;
import com.base.sante.R;
import com.base.sante.injection.components.ActivityComponent;
import com.base.sante.injection.components.DaggerActivityComponent;
import com.base.sante.injection.modules.ActivityModule;
import com.base.sante.injection.qualifiers.ActivityFragmentManager;
import com.base.sante.uihelpers.DecouvertePagerAdapter;
import com.pelrofen.common.activities.BaseActivity;
import com.squareup.leakcanary.RefWatcher;
import com.viewpagerindicator.CirclePageIndicator;

import javax.inject.Inject;

public class AideActivity extends BaseActivity {

    @Inject
    RefWatcher refWatcher;
    @ActivityFragmentManager
    @Inject
    FragmentManager defaultFragmentManager;

    private ActivityComponent mActivityComponent;
    private Unbinder unbinder;

    /**
     * Builds the component on the first call and reuses it afterwards. It combines this activity's
     * module with the app component, so BaseSante.onCreate must already have run.
     */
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
        // Injection has to come before the adapter is built, because the adapter needs
        // defaultFragmentManager.
        this.activityComponent().inject(this);
        setContentView(R.layout.activity_aide);

        // Binding comes after setContentView so that close_button exists; a missing required view
        // makes binding throw.
        unbinder = ButterKnife.bind(this);

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        DecouvertePagerAdapter adapter = new DecouvertePagerAdapter(defaultFragmentManager);
        adapter.setData(getResources().obtainTypedArray(R.array.demo_data), null);
        pager.setAdapter(adapter);
        CirclePageIndicator indicators = (CirclePageIndicator) findViewById(R.id.indicators);
        indicators.setViewPager(pager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Skipped when no RefWatcher was injected. Otherwise LeakCanary reports the component if
        // it stays reachable; the field is cleared afterwards so the activity no longer holds it.
        if (refWatcher != null) {
            refWatcher.watch(mActivityComponent);
        }
        mActivityComponent = null;
    }

    @OnClick(R.id.close_button)
    public void close(View view) {
        this.finish();
    }
}
