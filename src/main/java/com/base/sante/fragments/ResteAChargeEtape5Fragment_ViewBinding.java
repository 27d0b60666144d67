/*
 * Connects the fragment to its inflated layout. The constructor finds the warning text and the pie
 * chart by id and wires the textViewML click to infoMentionsLegales, and unbind undoes all of it.
 */
package com.base.sante.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.sante.R;
import com.github.mikephil.charting.charts.PieChart;

public class ResteAChargeEtape5Fragment_ViewBinding implements Unbinder {
  private ResteAChargeEtape5Fragment target;

  private View textViewMLView;

  public ResteAChargeEtape5Fragment_ViewBinding(final ResteAChargeEtape5Fragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, so layout
    // mismatches surface at bind time.
    target.textViewWarning = Utils.findRequiredViewAsType(source, R.id.textViewWarning, "field 'textViewWarning'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.piechart, "field 'mChart'", PieChart.class);
    view = Utils.findRequiredView(source, R.id.textViewML, "method 'infoMentionsLegales'");
    textViewMLView = view;
    // The debouncing listener ignores clicks that repeat in quick succession, so a burst of taps
    // opens the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoMentionsLegales(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResteAChargeEtape5Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewWarning = null;
    target.mChart = null;

    textViewMLView.setOnClickListener(null);
    textViewMLView = null;
  }
}
