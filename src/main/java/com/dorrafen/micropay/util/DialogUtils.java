/*
 * Static helpers that show and close the SDK's dialogs and read the screen size. Each dialog kind
 * keeps its last instance in a static field, so a show call replaces the reference and the
 * matching dismiss acts on whichever instance was shown last. The pay result and withdraw result
 * dialogs share one field. The bank list, pay result and withdraw result dialogs take their
 * content from BaseViewManager.getView, which needs the context to be a BaseActivity.
 * HttpsResponseHandler calls dismissProgressDialog after responses.
 */
package com.dorrafen.micropay.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.view.BaseView;
import com.dorrafen.micropay.view.BaseViewManager;
import com.dorrafen.micropay.view.CustomProgressDialog;
import com.mivevel.adtong.R;

public class DialogUtils {
    /**
     * These static fields keep each dialog, and the context it was built with, reachable until
     * they are replaced or set to null.
     */
    private static CustomProgressDialog mProgessDialog = null;
    private static AlertDialog alertDialog = null;
    private static AlertDialog payresultDialog = null;
    private static ChooseCardDialog sChooseCardDialog = null;
    /*
     * 显示进度条弹出框
     */
    public static void showProgressDialog(Context context) {
        // Closes any earlier progress dialog first, so only the newest one stays on screen.
        if (null != mProgessDialog) {
            mProgessDialog.dismiss();
        }
        mProgessDialog = new CustomProgressDialog(context,
                ResLoader.getLayout(R.layout.abc_action_menu_item_layout));
        mProgessDialog.show();
    }

    public static void showProgressDialog(Context context, boolean canCancel) {
        if (null != mProgessDialog) {
            mProgessDialog.dismiss();
        }
        mProgessDialog = new CustomProgressDialog(context,
                ResLoader.getLayout(R.layout.abc_action_menu_item_layout), canCancel);
        mProgessDialog.show();
    }

    /*
     * 关闭进度条弹出框
     */
    public static void dismissProgressDialog() {
        // The field is cleared only if the dialog is showing. A dialog closed some other way keeps
        // its reference until the next show replaces it.
        if (!(null == mProgessDialog) && mProgessDialog.isShowing()) {
            mProgessDialog.dismiss();
            mProgessDialog = null;
        }
    }

    /*
     * 获取设备相关参数信息
     */
    public static int getDeviceWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // Display.getWidth reports pixels. getDeviceHeight does the same for the height.
        int screenWidth = wm.getDefaultDisplay().getWidth();
        return screenWidth;
    }

    public static int getDeviceHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    /*
     * 是否展示了progress进度框
     */
    public static boolean isProgressShow() {

        if (null == mProgessDialog || !mProgessDialog.isShowing()) {
            return false;
        }
        return true;

    }

    /**
     * One listener serves both buttons, so it must tell them apart by which: BUTTON_POSITIVE or
     * BUTTON_NEUTRAL. Back and outside taps cannot close the dialog, because it is not cancelable.
     */
    public static void ShowDialog(Activity context,String title, String info,String positive, String negative, DialogInterface.OnClickListener l) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        TextView tv = new TextView(context);
        tv.setText(info);
        tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);// 设置内容居中
        tv.setBackgroundColor(Color.WHITE);
        builder.setView(tv);
        builder.setTitle(title);
        builder.setCancelable(false);
        builder.setPositiveButton(positive, l);
        builder.setNeutralButton(negative, l);
        builder.show();
    }

    /**
     * Shows view 10 from BaseViewManager as a full-width dialog at the bottom of the screen. Back
     * closes it, but outside taps do not.
     */
    public static Dialog showBankListDialog(Context context,
            DialogInterface.OnDismissListener onDismissListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(context, 2131296262));
        BaseView addNFCCardView = BaseViewManager.getView((BaseActivity) context,
                10);
        builder.setView(addNFCCardView);
        builder.setCancelable(true);
        alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        // The window is sized after show(), because AlertDialog sets its own window size while
        // being shown.
        alertDialog.show();
        alertDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        alertDialog.setOnDismissListener(onDismissListener);
        return alertDialog;

    }

    /** The card pickers pass an item listener: it is set on the list of view 10. */
    public static Dialog showBankListDialog(Context context,
            android.widget.AdapterView.OnItemClickListener onItemClickListener) {
        // The cast selects the dismiss-listener overload. Without it, a bare null would be
        // ambiguous between the two overloads.
        Dialog dialog = showBankListDialog(context, (DialogInterface.OnDismissListener) null);
        ((android.widget.ListView) dialog.findViewById(R.id.none)).setOnItemClickListener(onItemClickListener);
        return dialog;
    }

    public static void dismissBankListDialog() {
        // The reference is kept after dismiss, so a repeat call dismisses an already closed
        // dialog.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    /**
     * 选择银行卡的弹出框
     *
     * @param context
     * @param onDismissListener2
     * @return
     */
    public static Dialog showChooseCardDialog(Context context, DialogInterface.OnDismissListener onDismissListener2) {
        // The same dismiss listener is given both to the ChooseCardDialog constructor and to
        // setOnDismissListener.
        sChooseCardDialog = new ChooseCardDialog(context, onDismissListener2);
        sChooseCardDialog.setOnDismissListener(onDismissListener2);
        sChooseCardDialog.setCanceledOnTouchOutside(false);
        sChooseCardDialog.show();
        return sChooseCardDialog;
    }

    /** A click listener is told (with a null view) when the chooser closes. */
    public static Dialog showChooseCardDialog(Context context, final View.OnClickListener onClickListener) {
        // onClickListener must not be null, because it is called without a check.
        return showChooseCardDialog(context, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onClickListener.onClick(null);
            }
        });
    }

    public static void dismissChooseCardDialog() {
        // As with the progress dialog, the field is cleared only when the dialog is showing.
        if (sChooseCardDialog != null && sChooseCardDialog.isShowing()) {
            sChooseCardDialog.dismiss();
            sChooseCardDialog = null;
        }
    }

    public static void showPayResultDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Back does not close it. Closing is left to dismissPayResultDialog or to the view it
        // shows.
        BaseView payResultView = BaseViewManager.getView((BaseActivity) context,
                4);
        builder.setView(payResultView);
        builder.setCancelable(false);
        payresultDialog = builder.create();
        // Any Throwable from show() is discarded, so the caller carries on even if showing fails.
        try {
            payresultDialog.show();
        } catch (Throwable e) {
        }
    }

    /**
     * Closes whichever of the pay result and withdraw result dialogs was created last, since both
     * use payresultDialog.
     */
    public static void dismissPayResultDialog() {
        if (payresultDialog != null) {
            try {
                payresultDialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

    public static void showWithDrawResultDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        BaseView withdrawResultView = BaseViewManager.getView((BaseActivity) context,
                20);
        builder.setView(withdrawResultView);
        builder.setCancelable(false);
        // Overwrites payresultDialog, so an open pay result dialog is no longer reachable through
        // dismissPayResultDialog.
        payresultDialog = builder.create();
        try {
            payresultDialog.show();
        } catch (Throwable e) {
        }
    }

    /**
     * 隐藏软件盘
     *
     * @param context
     */
    public static void hideKeyboard(Activity context) {
        try {
            View view = null;
            // peekDecorView returns null before the window's decor view exists. In that case there
            // is no keyboard to hide.
            view = context.getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager inputmanger = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
