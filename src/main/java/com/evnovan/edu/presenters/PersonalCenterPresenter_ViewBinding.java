/*
 * Binds a PersonalCenterPresenter to eight clickable views and one plain TextView, and every click
 * goes to the single onViewClick(View) handler. Six of the clickable views, linl2, linl3, linl4,
 * avater_iv, nick_name and logout_btn, are also stored as presenter fields (changePwdLl, aboutLl,
 * clearCacheLl, headIv, nickName, logoutBtn), while linl5 and linl only get listeners. clear_tv is
 * stored but gets no listener. Each clickable view has a matching field here that unbind uses to
 * detach its listener, so a new clickable view needs a field, a listener and a matching unbind
 * pair.
 */
package com.evnovan.edu.presenters;

import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.evnovan.edu.R;

public final class PersonalCenterPresenter_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; while it is null, any later unbind call fails at once.
   */
  private PersonalCenterPresenter target;

  private View linl2View;

  private View linl3View;

  private View linl4View;

  private View headIvView;

  private View nickNameView;

  private View logoutBtnView;

  private View linl5View;

  private View linlView;

  @UiThread
  public PersonalCenterPresenter_ViewBinding(final PersonalCenterPresenter target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns a plain View; castView then checks that it is a LinearLayout before
    // it is stored, and otherwise throws with a message naming changePwdLl.
    view = Utils.findRequiredView(source, R.id.linl2, "field 'changePwdLl' and method 'onViewClick'");
    target.changePwdLl = Utils.castView(view, R.id.linl2, "field 'changePwdLl'", LinearLayout.class);
    linl2View = view;
    // All eight listeners call the same onViewClick, so the View argument is the only thing that
    // tells the handler which view was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linl3, "field 'aboutLl' and method 'onViewClick'");
    target.aboutLl = Utils.castView(view, R.id.linl3, "field 'aboutLl'", LinearLayout.class);
    linl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linl4, "field 'clearCacheLl' and method 'onViewClick'");
    target.clearCacheLl = Utils.castView(view, R.id.linl4, "field 'clearCacheLl'", LinearLayout.class);
    linl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The layout id is avater_iv while the field is headIv; each name must match the layout and
    // the presenter respectively.
    view = Utils.findRequiredView(source, R.id.avater_iv, "field 'headIv' and method 'onViewClick'");
    target.headIv = Utils.castView(view, R.id.avater_iv, "field 'headIv'", ImageView.class);
    headIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nick_name, "field 'nickName' and method 'onViewClick'");
    target.nickName = Utils.castView(view, R.id.nick_name, "field 'nickName'", TextView.class);
    nickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_btn, "field 'logoutBtn' and method 'onViewClick'");
    target.logoutBtn = Utils.castView(view, R.id.logout_btn, "field 'logoutBtn'", TextView.class);
    logoutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // clear_tv is looked up without a listener, so this binding has no field for it, and unbind
    // only nulls the presenter's reference.
    target.clearTv = Utils.findRequiredViewAsType(source, R.id.clear_tv, "field 'clearTv'", TextView.class);
    // linl5 and linl are bound for clicks only; the presenter has no field for them, so these
    // binding fields are unbind's only way to reach them.
    view = Utils.findRequiredView(source, R.id.linl5, "method 'onViewClick'");
    linl5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linl, "method 'onViewClick'");
    linlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalCenterPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The seven presenter fields are nulled so the presenter stops referencing the old views.
    target.changePwdLl = null;
    target.aboutLl = null;
    target.clearCacheLl = null;
    target.headIv = null;
    target.nickName = null;
    target.logoutBtn = null;
    target.clearTv = null;

    // Eight listener removals follow, one for each clickable view; skipping one would leave an
    // anonymous listener holding target on that view.
    linl2View.setOnClickListener(null);
    linl2View = null;
    linl3View.setOnClickListener(null);
    linl3View = null;
    linl4View.setOnClickListener(null);
    linl4View = null;
    headIvView.setOnClickListener(null);
    headIvView = null;
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    logoutBtnView.setOnClickListener(null);
    logoutBtnView = null;
    linl5View.setOnClickListener(null);
    linl5View = null;
    linlView.setOnClickListener(null);
    linlView = null;
  }
}
