/*
 * Lists the sub-themes of one guarantee theme and opens ContratGarantieListFragment for the tapped
 * one. onCreateView reads the theme under KEY_GARANTIES and titles the screen with its label. Each
 * tap builds a new argument bundle that carries the contract, the chosen sub-theme and a combined
 * "theme\nsub-theme" label. Dependency injection and RefWatcher handling follow the same
 * lazy-component, API-level-dependent onAttach pattern as the other guarantee fragments.
 */
package com.base.sante.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.base.sante.R;
import com.base.sante.activities.AccueilActivity;
import com.base.sante.injection.components.DaggerFragmentComponent;
import com.base.sante.injection.components.FragmentComponent;
import com.base.sante.injection.modules.FragmentModule;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.services.models.abonnes.fm.droits.ContratFmBean;
import com.pelrofen.common.services.models.abonnes.fm.droits.GarantiesParThemeFmBean;
import com.squareup.leakcanary.RefWatcher;

import javax.inject.Inject;

public class ContratGarantieThemeListFragment extends BaseFragment {

	/**
	 * Has the same value as ContratGarantieListFragment.KEY_GARANTIES, so the bundle built here is
	 * read there under the same key.
	 */
	public static final String KEY_GARANTIES = "garanties";

	@Inject RefWatcher refWatcher;

	private FragmentComponent mFragmentComponent;

	/**
	 * Created once and reused until onDestroy clears it. It depends on the activity being an
	 * AccueilActivity.
	 */
	protected final FragmentComponent fragmentComponent() {
		if (mFragmentComponent == null) {
			mFragmentComponent =
					DaggerFragmentComponent.builder()
							.fragmentModule(new FragmentModule(this))
							.activityComponent(((AccueilActivity) activity).activityComponent())
							.build();
		}
		return mFragmentComponent;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The complementary SDK checks ensure that only one overload performs injection.
		if (Build.VERSION.SDK_INT < 23)
			fragmentComponent().inject(this);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (Build.VERSION.SDK_INT >= 23)
			fragmentComponent().inject(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Guarded because injection may never have happened.
		if (refWatcher != null) {
			refWatcher.watch(this);
			refWatcher.watch(mFragmentComponent);
		}
		mFragmentComponent = null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		type = R.id.MENU_LISTE_GARANTIES;
		super.onCreateView(inflater, container, savedInstanceState);

		View view = inflater.inflate(
				R.layout.fragment_contrat_garantie_list, container, false);
		final ContratFmBean infos = (ContratFmBean) getArguments().getSerializable(
				"infos");
		final GarantiesParThemeFmBean garantiesParTheme = (GarantiesParThemeFmBean) getArguments().get(KEY_GARANTIES);

		((TextView) view.findViewById(R.id.titre))
				.setText(String.format("Garanties\n%s", garantiesParTheme.getLibelleTheme()));

		// The legend button is hidden at this level, since sub-themes carry no renvoi of their
		// own.
		view.findViewById(R.id.ib_garanties_info).setVisibility(View.GONE);

		ListView listView = view.findViewById(R.id.liste);
		ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,
				R.layout.list_contrat_selectable_item);

		// A null label is shown as an empty row, which keeps list positions aligned with
		// getSousThemes() for the click handler.
		for (GarantiesParThemeFmBean garanties : garantiesParTheme.getSousThemes())
			adapter.add(garanties.getLibelleTheme() != null ? garanties.getLibelleTheme() : "");

		listView.setAdapter(adapter);
		listView.setOnItemClickListener((adapterView, view12, position, l) -> {

			GarantiesParThemeFmBean garanties = garantiesParTheme.getSousThemes().get(position);
			Bundle args = new Bundle();
			args.putSerializable("infos", getArguments().getSerializable("infos"));
			args.putSerializable(KEY_GARANTIES, garanties);
			args.putString("title", getString(R.string.titre_details_garantie));
			// For a theme "A" and sub-theme "B", this gives "A\nB", and the list screen then
			// titles itself "Garanties\nA\nB".
			args.putString(ContratGarantieListFragment.KEY_THEME_SOUS_THEME, garantiesParTheme.getLibelleTheme() + "\n" + garanties.getLibelleTheme());
			// The target reads "infos" and KEY_GARANTIES directly from these arguments, so both
			// must be set before it is shown.
			BaseFragment fragment = new ContratGarantieListFragment();
			fragment.setArguments(args);
			((AccueilActivity) activity).replaceFragment(fragment);

		});

		return view;
	}

}
