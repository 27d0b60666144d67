/*
 * Shows the user's third-party-payment cards in a swipeable pager with a dot indicator. The cards
 * are fetched once through FmServices, and the response is cached on the fragment, so a recreated
 * view reuses it instead of calling the service again. A Dagger component is built lazily from the
 * hosting AccueilActivity's component and injects the RefWatcher on attach; onDestroy hands the
 * fragment and the component to that watcher. The options menu handles two items: sending the card
 * by email after checking the address format, and opening the reissue screen.
 */
package com.base.sante.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.base.sante.R;
import com.base.sante.activities.AccueilActivity;
import com.base.sante.helpers.Utils;
import com.base.sante.injection.components.DaggerFragmentComponent;
import com.base.sante.injection.components.FragmentComponent;
import com.base.sante.injection.modules.FragmentModule;
import com.base.sante.uihelpers.CarteTPPagerAdapter;
import com.pelrofen.common.BaseApp;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.services.abonnes.FmServices;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.abonnes.fm.carte_tiers_payant.CartesTiersPayantReponse;
import com.squareup.leakcanary.RefWatcher;
import com.viewpagerindicator.CirclePageIndicator;

import javax.inject.Inject;

public class CarteTPFragment extends BaseFragment {

  /**
   * Menu ids shared with CarteTPListeFragment, which adds the items to the menu. This fragment
   * handles MENU_SHARE and MENU_REEMISSION, and CarteTPListeFragment handles MENU_QR_CODE.
   */
  public static final int MENU_SHARE = 100;
  public static final int MENU_CONTACTS = 101;
  public static final int MENU_QR_CODE = 102;
  public static final int MENU_REEMISSION = 103;
  private FragmentComponent mFragmentComponent;

  @Inject
  RefWatcher refWatcher;

  /**
   * The component is built on first use and then reused until onDestroy clears it. The cast means
   * the host activity must be an AccueilActivity.
   */
  protected final FragmentComponent fragmentComponent() {
    if (mFragmentComponent == null) {
      mFragmentComponent = DaggerFragmentComponent.builder().fragmentModule(new FragmentModule(this)).activityComponent(((AccueilActivity) activity).activityComponent()).build();
    }

    return mFragmentComponent;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Both onAttach overloads can run for a single attach, so the SDK checks split the work
    // between them and inject runs only once per attach on any API level.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      fragmentComponent().inject(this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
      fragmentComponent().inject(this);
    }
  }

  /**
   * Stays null until the first successful load. Because it lives on the fragment and not on the
   * view, it survives view recreation and prevents a second network call.
   */
  private CartesTiersPayantReponse carteTpResponse = null;
  CarteTPPagerAdapter adapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Without this flag, onOptionsItemSelected would not receive the share and reissue items.
    setHasOptionsMenu(true);
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (refWatcher != null) {
      refWatcher.watch(this);
      refWatcher.watch(mFragmentComponent);
    }
    // Cleared after being handed to the watcher, so a later attach builds a fresh component.
    mFragmentComponent = null;
  }

  TextView mention_tv;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    type = R.id.MENU_CARTE_TP;
    super.onCreateView(inflater, container, savedInstanceState);

    View result = inflater.inflate(R.layout.fragment_carte_tp, container, false);

    // The adapter starts with an empty response, so the pager can be bound at once while the load
    // is pending. It is kept across view recreation.
    if (adapter==null)
      adapter = new CarteTPPagerAdapter(getChildFragmentManager(), new CartesTiersPayantReponse());
    ViewPager pager = result.findViewById(R.id.pager);
    pager
        .addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener());
    pager.setAdapter(adapter);

    CirclePageIndicator indicator = result.findViewById(R.id.indicators);
    indicator.setViewPager(pager);

    // Fetches only when nothing is cached. Otherwise the cached response is pushed back into the
    // adapter.
    if (carteTpResponse==null)
      loadCartesTP();
    else
      adapter.setDatas(carteTpResponse);

    mention_tv = result.findViewById(R.id.carte_tp_mention);
    // Default contact shown until a loaded response supplies the first card's own contact.
    mention_tv.setText(getString(R.string.carte_tp_mention, "www.tiers-payant.example"));

    return result;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Bundle args;
    switch (item.getItemId()) {
      case MENU_SHARE:
        EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        input.setHint("Email");

        // The positive button is given a null listener here and a real listener in onShowListener.
        // This is because the builder's default click handling would dismiss the dialog even when
        // the address is invalid.
        final AlertDialog alertDialog = new AlertDialog.Builder(activity)
            .setView(input)
            .setTitle(R.string.carte_tp_envoi_titre)
            .setMessage(R.string.carte_tp_envoi_msg)
            .setPositiveButton(R.string.bt_send, null)
            .setNegativeButton(R.string.bt_cancel, null)
            .setCancelable(false)
            .create();

        final EditText finalInput = input;
        alertDialog.setOnShowListener(dialog -> {
          Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
          b.setOnClickListener(view1 -> {
            Editable email = finalInput.getText();
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches())
              finalInput.setError(getString(Utils.getRessourceId(activity, "string", "error_email_format")));
            else {
              FmServices fmserv = new FmServices(activity);
              ProgressDialog wait = Utils.showWaiting(activity);
              fmserv.cartesTpEnvoyerCarte(email.toString(), BaseApp.getInstance().getAssertion(activity), new HttpCallback<Object>(){
                @Override
                public void onSuccess(Object response) {
                  wait.hide();
                  Utils.showInfos(activity, "Envoi de votre carte Tiers Payant", "Votre carte Tiers Payant a bien été envoyée à "+email.toString());
                }

                @Override
                public void onFailure(String title, String errorMessge) {
                  wait.hide();
                  Utils.showError(activity, title, errorMessge);
                }
              });
              // The dialog is dismissed as soon as the request starts. The outcome is reported
              // later by the info or error dialog from the callback.
              alertDialog.dismiss();
            }
          });
        });

        alertDialog.show();
        return true;

      case MENU_REEMISSION:
        // The title is passed as an argument, and the reissue screen replaces this one through
        // AccueilActivity.
        args = new Bundle();
        args.putString("title", getString(R.string.titre_carte_tiers_payant));
        BaseFragment fragment = new CarteTPReemissionFragment();
        fragment.setArguments(args);
        ((AccueilActivity) activity).replaceFragment(fragment);
        return true;
    }

    return super.onOptionsItemSelected(item);
  }


  /**
   * Shows a waiting dialog, then stores the response, updates the mention, and hands the data to
   * the adapter. If the response is null or empty, or its first card is null, the default contact
   * is kept. On failure, the error dialog's button calls onBackPressed, so the user leaves this
   * screen.
   */
  private void loadCartesTP() {
    FmServices fmserv = new FmServices(activity);
    ProgressDialog wait = Utils.showWaiting(activity);
    fmserv.cartesTpDonnerCartes(BaseApp.getInstance().getAssertion(activity), new HttpCallback<CartesTiersPayantReponse>() {
      @Override
      public void onSuccess(CartesTiersPayantReponse response) {
        wait.hide();
        carteTpResponse = response;
        String autreTP = carteTpResponse!=null && !carteTpResponse.isEmpty() && carteTpResponse.get(0)!=null ? carteTpResponse.get(0).getContactAutreTP() : "www.tiers-payant.example";
        mention_tv.setText(getString(R.string.carte_tp_mention, autreTP));
        adapter.setDatas(response);
      }
      @Override
      public void onFailure(String title, String errorMessge) {
        wait.hide();
        Utils.showError(activity, title, errorMessge, (dialogInterface, i) -> activity.onBackPressed());
      }
    });
  }
}
