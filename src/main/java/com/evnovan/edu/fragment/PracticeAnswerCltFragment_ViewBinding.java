package com.evnovan.edu.fragment;

import androidx.annotation.UiThread;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.evnovan.edu.R;
import com.evnovan.edu.views.DragConstraintLayout;

/**
 * Binds the four layout views extra to this fragment on top of the practice answer binding.
 */
public final class PracticeAnswerCltFragment_ViewBinding extends PracticeAnswerFragment_ViewBinding {
  private PracticeAnswerCltFragment cltFragment;

  @UiThread
  public PracticeAnswerCltFragment_ViewBinding(PracticeAnswerCltFragment cltFragment, View source) {
    // The parent constructor runs first and sets the shared views before the four added here.
    super(cltFragment, source);

    this.cltFragment = cltFragment;

    cltFragment.parentCl = Utils.findRequiredViewAsType(source, R.id.parent_cl, "field 'parentCl'", DragConstraintLayout.class);
    cltFragment.cltLl = Utils.findRequiredViewAsType(source, R.id.clt_ll, "field 'cltLl'", LinearLayout.class);
    cltFragment.dividerIv = Utils.findRequiredViewAsType(source, R.id.divider_iv, "field 'dividerIv'", ImageView.class);
    cltFragment.dividerFl = Utils.findRequiredViewAsType(source, R.id.divider_fl, "field 'dividerFl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PracticeAnswerCltFragment cltFragment = this.cltFragment;
    // Repeating unbind throws, since the stored fragment reference was cleared the first time.
    if (cltFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.cltFragment = null;

    cltFragment.parentCl = null;
    cltFragment.cltLl = null;
    cltFragment.dividerIv = null;
    cltFragment.dividerFl = null;

    // The parent fields are cleared last, in the reverse of the order used for binding.
    super.unbind();
  }
}
