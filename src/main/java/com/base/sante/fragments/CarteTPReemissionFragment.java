/*
 * Confirmation screen for reissuing all third-party-payment cards. On view creation it loads the
 * postal address from ProfilServices and displays it under the user's name taken from
 * AccueilActivity. The OK button sends the reissue request through FmServices. On success an info
 * dialog appears and dismissing it navigates back, while a failure shows an error dialog and stays
 * on the screen.
 */
package com.base.sante.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.sante.R;
import com.base.sante.activities.AccueilActivity;
import com.base.sante.helpers.Utils;
import com.pelrofen.common.BaseApp;
import com.pelrofen.common.data.model.user.UserData;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.services.abonnes.FmServices;
import com.pelrofen.common.services.abonnes.ProfilServices;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.abonnes.profil.AdresseBean;

public class CarteTPReemissionFragment extends BaseFragment {

  View rootView;
  private UserData userData;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    type = R.id.MENU_INFORMATION_FISCALE;

    super.onCreateView(inflater, container, savedInstanceState);
    rootView = inflater.inflate(R.layout.fragment_carte_tp_reedition, container, false);
    // Read before getInfos, because the address callback uses the name fields.
    userData = ((AccueilActivity) activity).getUserData();

    rootView.findViewById(R.id.bt_ok).setOnClickListener(view -> {
      FmServices fmserv = new FmServices(activity);
      ProgressDialog wait = Utils.showWaiting(activity);
      // Each tap sends a new request, with a waiting dialog shown until the callback runs.
      fmserv.cartesTpReediterTout(BaseApp.getInstance().getAssertion(activity), new HttpCallback<Object>() {
        @Override
        public void onSuccess(Object response) {
          wait.dismiss();
          Utils.showInfos(activity, R.string.infos_demande_ok).setOnDismissListener(dialogInterface -> activity.onBackPressed());
        }

        @Override
        public void onFailure(String title, String errorMessge) {
          wait.dismiss();
          Utils.showError(activity, title, errorMessge);
        }
      });
    });

    getInfos();

    return rootView;
  }

  private void getInfos() {

    ProfilServices serv = new ProfilServices(activity);

    ProgressDialog wait = Utils.showWaiting(activity);
    serv.coordonneesDonnerAdresse(BaseApp.getInstance().getAssertion(activity), new HttpCallback<AdresseBean>() {
      @Override
      public void onSuccess(AdresseBean infos) {
        wait.dismiss();

        TextView tv = rootView.findViewById(R.id.coords);
        // The name line is followed by a blank line, then each non-empty address part on its own
        // line. Postal code and city are added only when both are present. For example, a street
        // "1 rue X" with no complements and "75001 Paris" gives the name, a blank line, "1 rue X",
        // then "75001 Paris".
        String coordonnees = userData.getCivilite()+" "+userData.getPrenom()+" "+userData.getNom()+"\n\n";

        if (infos.getRue()!=null && !infos.getRue().isEmpty())
          coordonnees += infos.getRue()+"\n";

        if (infos.getComplement1()!=null && !infos.getComplement1().isEmpty())
          coordonnees += infos.getComplement1()+"\n";

        if (infos.getComplement2()!=null && !infos.getComplement2().isEmpty())
          coordonnees += infos.getComplement2()+"\n";

        if (infos.getCodePostal()!=null && !infos.getCodePostal().isEmpty() && infos.getVille()!=null && !infos.getVille().isEmpty())
          coordonnees += infos.getCodePostal()+" "+infos.getVille();

        tv.setText(coordonnees);
      }
      @Override
      public void onFailure(String title, String errorMessge) {
        wait.dismiss();
        Utils.showError(activity, title, errorMessge);
      }
    });
  }
}
