/*
 * Shows a list dialog for choosing how to pay, with the entries picked by the payWay string. Each
 * choice either loads a BaseViewManager view on the given activity or, for a member picking NFC
 * under ONLY_NFC, sets a tag and resumes the current view in place. Tags go on the shared
 * SDKApplication instance, so the choice is already stored when the next view runs. The last entry
 * in each list is cancel, which only closes the list.
 */
package com.dorrafen.micropay.util;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.activity.SDKApplication;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.view.BaseView;
import com.dorrafen.micropay.view.BaseViewManager;

/**
 * 选择支付方法的提示框
 */
public class PaywayDialogUtil {
    /**
     * 有账户也有nfc支付
     */
    public static final String DOUBLE_PAY_WAY = "double_pay_way";
    /**
     * 只有一个账户支付
     */
    public static final String ONLY_ACCOUNT = "only_account";
    /**
     * 只有nfc
     */
    public static final String ONLY_NFC = "onley_nfc";

    /**
     * Treats the caller as a non-member, so an NFC pick under ONLY_NFC always loads view 23.
     */
    public static void showPaywayDialog(BaseActivity activity, String payWay) {
        showPaywayDialog(activity, payWay, false);
    }

    /**
     * payWay should match one of the three constants. Any other string leaves the builder without
     * items, and a dialog with no entries is shown.
     */
    public static void showPaywayDialog(final BaseActivity activity, String payWay, final boolean isMember) {
        final SDKApplication instance = SDKApplication.getInstance();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        switch (payWay) {
            case DOUBLE_PAY_WAY:
                // The position decides the action: 0 pays by account, 1 uses NFC, and 2 (cancel)
                // falls to default.
                builder.setItems(new CharSequence[]{"示例付账户支付", "NFC支付", "取消"}, new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialogInterface, int i) {
                                switch (i) {
                                    case 0:// 账户支付
                                        BaseViewManager.loadView(activity, 21);
                                        break;
                                    case 1:// nfc支付
                                        // The tag is set before the view loads, so it is already
                                        // in place for view 23.
                                        instance.setTag("complete_user_info", true);
                                        BaseViewManager.loadView(activity, 23);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                );
                break;
            case ONLY_ACCOUNT:
                builder.setItems(new CharSequence[]{"示例付账户支付", "取消"}, new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialogInterface, int i) {
                                switch (i) {
                                    case 0:// 账户支付
                                        BaseViewManager.loadView(activity, 21);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                );
                break;
            case ONLY_NFC:
                builder.setItems(new CharSequence[]{"NFC支付", "取消"}, new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialogInterface, int i) {
                                switch (i) {
                                    case 0:// nfc支付
                                        // Members skip the extra view. The list is closed
                                        // explicitly, the is_use_nfc tag is set, and the current
                                        // view's onResume is called directly so it runs again with
                                        // the tag present.
                                        if (isMember) {
                                            dialogInterface.dismiss();
                                            BaseView currentView = activity.getCurrentView();
                                            instance.setTag("is_use_nfc", true);
                                            currentView.onResume();
                                        } else {
                                            instance.setTag("complete_user_info", true);
                                            BaseViewManager.loadView(activity, 23);
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                );
                break;
            default:
                break;
        }
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface dialogInterface) {
                // Runs in onShow because the dialog's views are only built once it is shown. The
                // id is resolved by name through ResLoader.
                TextView textView = (TextView) ((AlertDialog) dialogInterface).findViewById(ResLoader.getId("abc_action_menu_layout"));
                textView.setGravity(Gravity.CENTER);
            }
        });
        // Outside taps do not close the list, but back still does, since cancelable keeps its
        // default.
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.verticalMargin = 0.5f;
        dialog.show();
    }
}
