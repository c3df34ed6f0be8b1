/*
 * Attaches LogOffActivity's back image and title label to its fields, and sends clicks on the back
 * image and the log-off button to onViewClicked(View). unbind clears the fields, removes both
 * listeners and refuses to run twice.
 */
package com.evnovan.edu.activities;

import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.evnovan.edu.R;

public final class LogOffActivity_ViewBinding implements Unbinder {
  private LogOffActivity target;

  private View backView;

  private View logOffView;

  @UiThread
  public LogOffActivity_ViewBinding(LogOffActivity target) {
    // Searches from the decor view, which holds the content only once the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogOffActivity_ViewBinding(final LogOffActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backIv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.backIv, "field 'backIv'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // The log-off button gets no field, so logOffView is the only reference this binding holds for
    // removing its listener.
    view = Utils.findRequiredView(source, R.id.log_off_btn, "method 'onViewClicked'");
    logOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LogOffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;

    // Removing the listeners releases the activity captured by each anonymous listener, which
    // nulling this.target alone would not do.
    backView.setOnClickListener(null);
    backView = null;
    logOffView.setOnClickListener(null);
    logOffView = null;
  }
}
