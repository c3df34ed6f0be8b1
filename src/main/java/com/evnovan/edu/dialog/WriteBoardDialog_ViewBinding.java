/*
 * Binds the drawing dialog's views into its fields. Four image buttons and a writing board are
 * looked up under a root view and stored on the dialog, and each button's clicks go to the
 * dialog's single onViewClicked handler. Every lookup throws when its id is missing or has the
 * wrong type, so the layout must already be in place. unbind undoes every assignment and may run
 * only once.
 */
package com.evnovan.edu.dialog;

import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.evnovan.edu.R;
import com.evnovan.edu.views.WritingBoardView;

public final class WriteBoardDialog_ViewBinding implements Unbinder {
  private WriteBoardDialog dialog;

  /**
   * The clicked views are kept here, apart from the dialog's fields, so unbind can still detach
   * their listeners after those fields are nulled.
   */
  private View closeIvView;

  private View delIvView;

  private View undoIvView;

  private View redoIvView;

  @UiThread
  public WriteBoardDialog_ViewBinding(WriteBoardDialog dialog) {
    // Binds against the window's decor view, so the dialog's content must be set before this runs.
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public WriteBoardDialog_ViewBinding(final WriteBoardDialog dialog, View source) {
    this.dialog = dialog;

    View view;
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onViewClicked'");
    dialog.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", ImageView.class);
    closeIvView = view;
    // All four buttons call the same handler, so it has only the clicked view v to tell them
    // apart; the debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        dialog.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_iv, "field 'delIv' and method 'onViewClicked'");
    dialog.delIv = Utils.castView(view, R.id.del_iv, "field 'delIv'", ImageView.class);
    delIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        dialog.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.undo_iv, "field 'undoIv' and method 'onViewClicked'");
    dialog.undoIv = Utils.castView(view, R.id.undo_iv, "field 'undoIv'", ImageView.class);
    undoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        dialog.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.redo_iv, "field 'redoIv' and method 'onViewClicked'");
    dialog.redoIv = Utils.castView(view, R.id.redo_iv, "field 'redoIv'", ImageView.class);
    redoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        dialog.onViewClicked(v);
      }
    });
    // The board gets no listener, so unbind has nothing to detach for it.
    dialog.boardView = Utils.findRequiredViewAsType(source, R.id.write_bv, "field 'boardView'", WritingBoardView.class);
  }

  @Override
  public void unbind() {
    WriteBoardDialog dialog = this.dialog;
    // A second call finds the reference already null and throws.
    if (dialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.dialog = null;

    dialog.closeIv = null;
    dialog.delIv = null;
    dialog.undoIv = null;
    dialog.redoIv = null;
    dialog.boardView = null;

    // Listeners are removed through the kept views because the dialog's fields are null by now.
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    delIvView.setOnClickListener(null);
    delIvView = null;
    undoIvView.setOnClickListener(null);
    undoIvView = null;
    redoIvView.setOnClickListener(null);
    redoIvView = null;
  }
}
