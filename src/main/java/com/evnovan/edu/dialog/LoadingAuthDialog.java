/*
 * Shows a loading dialog with a message view that the user cannot dismiss, sized to its content
 * and centred on screen.
 */
package com.evnovan.edu.dialog;

import androidx.annotation.NonNull;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnovan.edu.R;

/**
 * Description 授权时弹出的loading
 */
public class LoadingAuthDialog extends Dialog {

    @BindView(R.id.show_tv)
    public TextView showTv;

    public LoadingAuthDialog(@NonNull Context context) {
        // Defaults to the DialogStyle theme.
        this(context, R.style.DialogStyle);
    }

    public LoadingAuthDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding looks up show_tv in the
        // dialog's content.
        setContentView(R.layout.dialog_loading_auth);
        ButterKnife.bind(this);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // Neither the back key nor a touch outside closes the dialog, so it stays until code
        // dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
        // Copying the current attributes keeps the theme's other window settings; only size and
        // gravity are then changed.
        attributes.copyFrom(getWindow().getAttributes());
        attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);
    }

}
