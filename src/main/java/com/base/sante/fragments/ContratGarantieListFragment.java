/*
 * Lists the acts of one guarantee theme or sub-theme and opens a details screen when one is
 * tapped. It also offers an info button that pops up the legend entries those acts refer to.
 * onCreateView reads the contract under "infos" and the theme under KEY_GARANTIES, and an optional
 * KEY_THEME_SOUS_THEME replaces the theme label in the title. The Dagger component is built lazily
 * from the AccueilActivity component and injected from whichever onAttach overload matches the API
 * level. onDestroy hands the fragment and component to the RefWatcher when one was injected, then
 * drops the component.
 */
package com.base.sante.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.base.sante.R;
import com.base.sante.activities.AccueilActivity;
import com.base.sante.helpers.Utils;
import com.base.sante.injection.components.DaggerFragmentComponent;
import com.base.sante.injection.components.FragmentComponent;
import com.base.sante.injection.modules.FragmentModule;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.services.models.abonnes.fm.droits.ContratFmBean;
import com.pelrofen.common.services.models.abonnes.fm.droits.GarantiesParThemeFmBean;
import com.pelrofen.common.services.models.abonnes.fm.droits.LigneGarantieFmBean;
import com.pelrofen.common.services.models.abonnes.fm.droits.LigneLegendeGarantiesFmBean;
import com.squareup.leakcanary.RefWatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ContratGarantieListFragment extends BaseFragment {

	/**
	 * ContratGarantieThemeListFragment fills this with "theme\nsub-theme". When it is missing or
	 * empty, the title falls back to the theme's own label.
	 */
	public static final String KEY_THEME_SOUS_THEME = "themeSousTheme";
	public static final String KEY_GARANTIES = "garanties";

	@Inject RefWatcher refWatcher;

	private FragmentComponent mFragmentComponent;

	/**
	 * Built on first call and reused until onDestroy clears it. It reads the inherited activity
	 * field, so it is only called after super.onAttach.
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
		// The two SDK checks are complementary, so injection runs in exactly one of the two
		// overloads even when both are called.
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
		// refWatcher stays null if injection never ran, for example when the fragment was
		// destroyed before attaching.
		if (refWatcher != null) {
			refWatcher.watch(this);
			refWatcher.watch(mFragmentComponent);
		}
		// Cleared so a later attach builds a fresh component instead of reusing one tied to the
		// old activity.
		mFragmentComponent = null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Assigned before the base onCreateView runs so the value is already in place for it.
		type = R.id.MENU_LISTE_GARANTIES;
		super.onCreateView(inflater, container, savedInstanceState);

		View view = inflater.inflate(
				R.layout.fragment_contrat_garantie_list, container, false);
		ContratFmBean infos = (ContratFmBean) getArguments().getSerializable(
				"infos");
		GarantiesParThemeFmBean garantiesParTheme = (GarantiesParThemeFmBean) getArguments().get(KEY_GARANTIES);

		String themeSousTheme = (String) getArguments().get(KEY_THEME_SOUS_THEME);
		if (themeSousTheme == null || themeSousTheme.isEmpty()) {
			((TextView) view.findViewById(R.id.titre))
					.setText(String.format("Garanties\n%s", garantiesParTheme.getLibelleTheme()));
		}
		else {
			((TextView) view.findViewById(R.id.titre)).setText(String.format("Garanties\n%s", themeSousTheme));
		}

		ImageButton infoButton = (ImageButton) view.findViewById(R.id.ib_garanties_info);

		// Each act's renvoi may hold several references that each end in ")". Splitting "1)2)" on
		// ")" gives ["1","2"], because split drops the trailing empty string.
		List<String> renvois = new ArrayList<>();
		List<LigneLegendeGarantiesFmBean> legendes = infos.getDetailDesGaranties().getLegendeGaranties();

		for (LigneGarantieFmBean ligneGarantieFmBean : garantiesParTheme.getGaranties()) {
			if (ligneGarantieFmBean.getRenvoi() != null && !ligneGarantieFmBean.getRenvoi().isEmpty())
				renvois.addAll(Arrays.asList(ligneGarantieFmBean.getRenvoi().split("\\)")));
		}

		// The ")" removed by split is put back, so "1" becomes "1)" and can be compared with a
		// legend's renvoi.
		List<String> renvoiWithParenthesis = new ArrayList<>();
		for (String renvoi : renvois)
			renvoiWithParenthesis.add(renvoi + ")");
		List<LigneLegendeGarantiesFmBean> legendesVisibiles = new ArrayList<>();
		for (LigneLegendeGarantiesFmBean legendeGarantiesFmBean : legendes) {
			// A legend is kept only if its renvoi exactly equals one of the rebuilt references.
			// The result follows the legend list's order, and a reference repeated across acts
			// still adds its legend once.
			if (renvoiWithParenthesis.indexOf(legendeGarantiesFmBean.getRenvoi()) != -1)
				legendesVisibiles.add(legendeGarantiesFmBean);
		}

		// With no matching legend, the button is removed from the layout rather than shown with
		// nothing behind it.
		infoButton.setVisibility(legendesVisibiles.isEmpty() ? View.GONE : View.VISIBLE);
		// Builds one "renvoi : libelle" line per visible legend. It then replaces the text of the
		// standard message view inside the dialog's window and centers it in the default typeface.
		infoButton.setOnClickListener(view1 -> {
			StringBuilder message = new StringBuilder();
			for (LigneLegendeGarantiesFmBean legende : legendesVisibiles) {
				message.append(legende.getRenvoi())
						.append(" : ").append(legende.getLibelle()).append("\n");
			}
			View popupview = Utils.showInfos(activity, R.string.accueil_numero).getWindow().getDecorView();
			TextView tv = popupview.findViewById(android.R.id.message);
			tv.setText(message.toString());
			tv.setGravity(Gravity.CENTER);
			tv.setTypeface(Typeface.DEFAULT);
		});

		// Items are added in getGaranties() order, so a clicked position indexes straight back
		// into that list.
		ListView listView = view.findViewById(R.id.liste);
		ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,
				R.layout.list_contrat_selectable_item);

		for (LigneGarantieFmBean garantie : garantiesParTheme.getGaranties())
			adapter.add(garantie.getLibelleActe());

		listView.setAdapter(adapter);
		listView.setOnItemClickListener((adapterView, view12, position, l) -> {

			LigneGarantieFmBean ligneGarantie = garantiesParTheme.getGaranties().get(position);
			Bundle args = new Bundle();
			// The contract is passed on unchanged so the details screen gets the same "infos" as
			// this one.
			args.putSerializable("infos", getArguments().getSerializable("infos"));
			args.putSerializable(KEY_GARANTIES, ligneGarantie);
			args.putString("title", getString(R.string.titre_details_garantie));

			// The line's renvoi is split like above, so a line carrying several references like
			// "1)2)" passes one legend line per reference; with duplicate keys the last match wins.
			StringBuilder garantieLegende = new StringBuilder();
			if (ligneGarantie.getRenvoi() != null && !ligneGarantie.getRenvoi().isEmpty()) {
				for (String renvoi : ligneGarantie.getRenvoi().split("\\)")) {
					LigneLegendeGarantiesFmBean currentLegende = null;
					for (LigneLegendeGarantiesFmBean legende : legendesVisibiles) {
						if (legende.getRenvoi().equals(renvoi + ")"))
							currentLegende = legende;
					}
					if (currentLegende != null)
						garantieLegende.append(currentLegende.getRenvoi()).append(" : ").append(currentLegende.getLibelle()).append("\n");
				}
			}
			// Empty when the act has no renvoi or none of its references matched a visible legend.
			args.putString("garantieLegende", garantieLegende.toString());
			// The new screen replaces this one through the activity.
			BaseFragment fragment = new ContratGarantieDetailsFragment();
			fragment.setArguments(args);
			((AccueilActivity) activity).replaceFragment(fragment);

		});

		return view;
	}

}
