/*
 * Connects ResteAChargeEtape1Fragment's spinnerBeneficiaire and listViewDomainesSoins fields to
 * views in the inflated layout and forwards list item clicks to onDomaineSoinItemClick. The
 * constructor throws if either id is missing or has the wrong type. unbind runs at most once and
 * clears the fields and the click listener.
 */
package com.base.sante.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.sante.R;

public class ResteAChargeEtape1Fragment_ViewBinding implements Unbinder {
  private ResteAChargeEtape1Fragment target;

  /**
   * Keeps the list view so unbind can remove its click listener after the target's field has been
   * nulled.
   */
  private View view2131296804;

  public ResteAChargeEtape1Fragment_ViewBinding(final ResteAChargeEtape1Fragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not a Spinner.
    target.spinnerBeneficiaire = Utils.findRequiredViewAsType(source, R.id.spinnerBeneficiaire, "field 'spinnerBeneficiaire'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.listViewDomainesSoins, "field 'listViewDomainesSoins' and method 'onDomaineSoinItemClick'");
    target.listViewDomainesSoins = Utils.castView(view, R.id.listViewDomainesSoins, "field 'listViewDomainesSoins'", ListView.class);
    view2131296804 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onDomaineSoinItemClick(p0, p1, p2, p3);
      }
    });
  }

  @Override
  public void unbind() {
    ResteAChargeEtape1Fragment target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerBeneficiaire = null;
    target.listViewDomainesSoins = null;

    ((AdapterView<?>) view2131296804).setOnItemClickListener(null);
    view2131296804 = null;
  }
}
