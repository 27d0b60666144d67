/*
 * Connects AideActivity's close_button to its close method. The constructor looks the view up, by
 * default under the window's decor view, and fails if it is missing. It then attaches a debouncing
 * click listener. unbind detaches that listener and drops both references.
 */
package com.base.sante.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.sante.R;

public class AideActivity_ViewBinding implements Unbinder {
  private AideActivity target;

  private View view2131296555;

  public AideActivity_ViewBinding(AideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AideActivity_ViewBinding(final AideActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_button, "method 'close'");
    view2131296555 = view;
    // The debouncing listener ignores rapid repeated taps, so close is called only once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.close(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296555.setOnClickListener(null);
    view2131296555 = null;
  }
}
