/*
 * Adds four views to the search answer bindings: a draggable parent layout, a list container, and
 * a divider image and frame. The parent constructor binds the shared views first, then this one
 * binds its own. unbind clears the four fields and then calls the parent's unbind to clear the
 * rest.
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

public final class SearchAnswerCltFragment_ViewBinding extends SearchAnswerFragment_ViewBinding {
  private SearchAnswerCltFragment cltFragment;

  @UiThread
  public SearchAnswerCltFragment_ViewBinding(SearchAnswerCltFragment cltFragment, View source) {
    // Must come first in Java; if a shared id is missing, it throws before the four lookups below.
    super(cltFragment, source);

    this.cltFragment = cltFragment;

    cltFragment.parentCl = Utils.findRequiredViewAsType(source, R.id.parent_cl, "field 'parentCl'", DragConstraintLayout.class);
    cltFragment.cltLl = Utils.findRequiredViewAsType(source, R.id.clt_ll, "field 'cltLl'", LinearLayout.class);
    cltFragment.dividerIv = Utils.findRequiredViewAsType(source, R.id.divider_iv, "field 'dividerIv'", ImageView.class);
    cltFragment.dividerFl = Utils.findRequiredViewAsType(source, R.id.divider_fl, "field 'dividerFl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SearchAnswerCltFragment cltFragment = this.cltFragment;
    // A repeat call stops here, so the parent's unbind is never reached twice through this path.
    if (cltFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.cltFragment = null;

    cltFragment.parentCl = null;
    cltFragment.cltLl = null;
    cltFragment.dividerIv = null;
    cltFragment.dividerFl = null;

    // Clears the shared fields last; it throws on its own if its reference is already null.
    super.unbind();
  }
}
