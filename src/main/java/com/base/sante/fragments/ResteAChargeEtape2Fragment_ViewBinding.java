/*
 * Binds ResteAChargeEtape2Fragment's listViewFamillesSoins to the layout and sends its item clicks
 * to onFamilleSoinItemClick. The constructor throws if the id is missing or the view is not a
 * ListView. unbind, allowed once, clears the field and removes the listener from the saved view.
 */
package com.base.sante.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.sante.R;

public class ResteAChargeEtape2Fragment_ViewBinding implements Unbinder {
  private ResteAChargeEtape2Fragment target;

  /**
   * Keeps the bound list view so unbind can still reach it after the target's field is cleared.
   */
  private View view2131296805;

  public ResteAChargeEtape2Fragment_ViewBinding(final ResteAChargeEtape2Fragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the message names both the field and
    // the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.listViewFamillesSoins, "field 'listViewFamillesSoins' and method 'onFamilleSoinItemClick'");
    target.listViewFamillesSoins = Utils.castView(view, R.id.listViewFamillesSoins, "field 'listViewFamillesSoins'", ListView.class);
    view2131296805 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onFamilleSoinItemClick(p0, p1, p2, p3);
      }
    });
  }

  @Override
  public void unbind() {
    ResteAChargeEtape2Fragment target = this.target;
    // target is nulled on the first call, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewFamillesSoins = null;

    ((AdapterView<?>) view2131296805).setOnItemClickListener(null);
    // The listener is removed and the reference dropped, so the view no longer calls back into the
    // fragment.
    view2131296805 = null;
  }
}
