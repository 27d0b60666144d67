/*
 * Shows a menu of professional categories and opens ProfessionnelsFormFragment for the one tapped.
 * Six buttons share onClick, which reads a number from the tapped view's tag and turns it into an
 * "infos" type code and a "title" string. The form uses "infos" as the type for its requests and
 * passes "title" on to the results list. Injection and leak watching follow the same lifecycle
 * steps as the form fragment.
 */
package com.base.sante.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.sante.R;
import com.base.sante.activities.AccueilActivity;
import com.base.sante.injection.components.DaggerFragmentComponent;
import com.base.sante.injection.components.FragmentComponent;
import com.base.sante.injection.modules.FragmentModule;
import com.pelrofen.common.fragments.BaseFragment;
import com.squareup.leakcanary.RefWatcher;

import javax.inject.Inject;

public class ProfessionnelsFragment extends BaseFragment implements View.OnClickListener {

    @Inject
    RefWatcher refWatcher;

    private FragmentComponent mFragmentComponent;

    /**
     * The component is built lazily and kept until onDestroy clears it; the host must be an
     * AccueilActivity for the cast to succeed.
     */
    protected final FragmentComponent fragmentComponent() {
        if (mFragmentComponent == null) {
            mFragmentComponent = DaggerFragmentComponent.builder()
                    .fragmentModule(new FragmentModule(this))
                    .activityComponent((((AccueilActivity)activity).activityComponent()))
                    .build();
        }
        return mFragmentComponent;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The version checks let only one of the two onAttach overloads inject on a given platform
        // level.
        if (android.os.Build.VERSION.SDK_INT < 23) {
            fragmentComponent().inject(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            fragmentComponent().inject(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // LeakCanary watches both objects after destruction; nulling the component makes the next
        // fragmentComponent call build a new one.
        if(refWatcher != null) {
            refWatcher.watch(this);
            refWatcher.watch(mFragmentComponent);
        }
        mFragmentComponent = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        type = R.id.MENU_PROFESSIONNELS;
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_professionnels, container, false);

        // All six buttons share this fragment as their listener, and onClick tells them apart only
        // by tag, not by id.
        v.findViewById(R.id.opticiens).setOnClickListener(this);
        v.findViewById(R.id.dentistes).setOnClickListener(this);
        v.findViewById(R.id.audiopro).setOnClickListener(this);
        v.findViewById(R.id.implantologues).setOnClickListener(this);
        v.findViewById(R.id.osteopathes).setOnClickListener(this);
        v.findViewById(R.id.chiropracteurs).setOnClickListener(this);

        return v;
    }

    @Override
    public void onClick(View view) {
        Bundle args = new Bundle();
        // The tag must be a String that holds an integer: a null or non-numeric tag throws, and a
        // tag of another type fails the cast. For example, tag "3" selects "IMP" with the
        // bt_implantologues title.
        switch (Integer.parseInt((String)view.getTag())) {
            case 1:
                args.putString("infos", "DEN");
                args.putString("title", getString(R.string.bt_dentistes));
                break;
            case 2:
                args.putString("infos", "AUD");
                args.putString("title", getString(R.string.bt_audio));
                break;
            case 3:
                args.putString("infos", "IMP");
                args.putString("title", getString(R.string.bt_implantologues));
                break;
            case 4:
                args.putString("infos", "OST");
                args.putString("title", getString(R.string.bt_osteopathes));
                break;
            case 5:
                args.putString("infos", "CHI");
                args.putString("title", getString(R.string.bt_chiropracteurs));
                break;
            // Any number outside 1 to 5, such as 0 or 6, falls back to "OPT" with the bt_opticiens
            // title.
            default:
                args.putString("infos", "OPT");
                args.putString("title", getString(R.string.bt_opticiens));
                break;
        }
        // The form reads "infos" as its professional type and forwards "title" to the results
        // list.
        BaseFragment fragment = new ProfessionnelsFormFragment();
        fragment.setArguments(args);
        ((AccueilActivity)activity).replaceFragment(fragment);
    }

}
