/*
 * Base for pages that build their own view. A subclass inflates its layout in createView, passes
 * the ButterKnife unbinder to setUnbinder and, in every subclass here, returns the result of
 * wrapContentView. That call also creates the progress bar that getProgressBar returns. destroy
 * releases the bindings, and refresh does nothing unless a subclass overrides it.
 */
package com.evnovan.edu.presenters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.evnovan.edu.views.CommonErrorView;

import butterknife.Unbinder;

/**
 * A page that builds its own view; hosted by MainActivity and by IndexPresenter's pager.
 */
public abstract class BasePresenter {

    private final Context context;
    private Unbinder unbinder;
    private ProgressBar progressBar;

    public BasePresenter(Context context) {
        this.context = context;
    }

    public abstract View createView(ViewGroup parent);

    public void refresh() {
    }

    public void destroy() {
        if (unbinder != null) {
            // Clearing the field after unbinding makes a second destroy do nothing.
            unbinder.unbind();
            unbinder = null;
        }
    }

    public Context getContext() {
        return context;
    }

    public ProgressBar getProgressBar() {
        // Null until wrapContentView has run, so callers here use a safe call.
        return progressBar;
    }

    public void setUnbinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    /**
     * Puts the content in a frame with a centred progress bar (hidden) and, when given, an error view.
     */
    public View wrapContentView(ViewGroup content, CommonErrorView errorView) {
        FrameLayout frame = new FrameLayout(context);
        // Copying the content's layout params lets the frame stand in for the content in its
        // parent.
        if (content.getLayoutParams() != null) {
            frame.setLayoutParams(content.getLayoutParams());
        }
        frame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
            frame.addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Each call replaces the stored bar, so getProgressBar returns the bar of the latest wrap.
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        // Added last so it draws above both the content and the error view.
        frame.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }
}
