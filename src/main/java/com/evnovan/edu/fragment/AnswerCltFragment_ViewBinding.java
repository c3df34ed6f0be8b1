/*
 * Extends the answer bindings with four more views: a draggable parent layout, a list container,
 * and a divider image and frame. The parent constructor first binds the shared question and result
 * views. unbind clears these four fields, then hands off to the parent's unbind.
 */
package com.evnovan.edu.fragment;

import androidx.annotation.UiThread;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.evnovan.edu.R;
import com.evnovan.edu.views.DragConstraintLayout;

public final class AnswerCltFragment_ViewBinding extends AnswerFragment_ViewBinding {
  private AnswerCltFragment cltFragment;

  @UiThread
  public AnswerCltFragment_ViewBinding(AnswerCltFragment cltFragment, View source) {
    // Java requires super to run first; a missing shared id throws before these lookups are
    // reached.
    super(cltFragment, source);

    this.cltFragment = cltFragment;

    cltFragment.parentCl = Utils.findRequiredViewAsType(source, R.id.parent_cl, "field 'parentCl'", DragConstraintLayout.class);
    cltFragment.cltLl = Utils.findRequiredViewAsType(source, R.id.clt_ll, "field 'cltLl'", LinearLayout.class);
    cltFragment.dividerIv = Utils.findRequiredViewAsType(source, R.id.divider_iv, "field 'dividerIv'", ImageView.class);
    cltFragment.dividerFl = Utils.findRequiredViewAsType(source, R.id.divider_fl, "field 'dividerFl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AnswerCltFragment cltFragment = this.cltFragment;
    // Throws on a second call, before the parent's unbind is reached.
    if (cltFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.cltFragment = null;

    cltFragment.parentCl = null;
    cltFragment.cltLl = null;
    cltFragment.dividerIv = null;
    cltFragment.dividerFl = null;

    // Runs last; it clears the shared fields and throws if its own reference is already null.
    super.unbind();
  }
}
