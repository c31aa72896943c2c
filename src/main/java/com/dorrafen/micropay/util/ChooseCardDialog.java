package com.dorrafen.micropay.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.view.BaseViewManager;

/** Bottom dialog holding the card chooser (view 10). */
public class ChooseCardDialog extends Dialog {

    public ChooseCardDialog(Context context, DialogInterface.OnDismissListener onDismissListener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(BaseViewManager.getView((BaseActivity) context, 10));
        setOnDismissListener(onDismissListener);
        Window w = getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            w.setGravity(Gravity.BOTTOM);
        }
    }
}
