/*
 * Connects three buttons of a ResteAChargeEtape4Fragment to its click methods through ButterKnife.
 * The constructor finds each required view in source and attaches a DebouncingOnClickListener that
 * forwards the click to the matching target method. The views are kept in fields so unbind can
 * detach the listeners. unbind can succeed only once, because a second call finds target null and
 * throws.
 */
package com.base.sante.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.sante.R;

public class ResteAChargeEtape4Fragment_ViewBinding implements Unbinder {
  private ResteAChargeEtape4Fragment target;

  private View view7f0900f3;

  private View view7f0900f4;

  private View view7f0901f8;

  public ResteAChargeEtape4Fragment_ViewBinding(final ResteAChargeEtape4Fragment target, View
      source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source; the quoted method name is used in
    // its error message.
    view = Utils.findRequiredView(source, R.id.buttonAideOptiqueAvancee, "method 'aideOptiqueAvanceee'");
    view7f0900f3 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aideOptiqueAvanceee(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonCalculRAC, "method 'simulate'");
    view7f0900f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.simulate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoPEC100, "method 'infoPEC100'");
    view7f0901f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoPEC100(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag; a second unbind call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the references are cleared, so the views no longer hold
    // callbacks into the fragment.
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
    view7f0900f4.setOnClickListener(null);
    view7f0900f4 = null;
    view7f0901f8.setOnClickListener(null);
    view7f0901f8 = null;
  }
}
