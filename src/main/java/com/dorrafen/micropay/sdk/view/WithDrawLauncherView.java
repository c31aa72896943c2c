/*
 * Withdrawal launch screen that pulses four circles while it checks the user and looks up their
 * debit cards. onCreateDone starts the animation and sends the user-info query. The reply is
 * stored in mYjApp tags, and either the withdraw result dialog opens with a reason in
 * "WITHDRAW_RESULT" or the bound-card list is requested. That list is filtered to debit cards:
 * view 19 loads when some remain, view 12 otherwise. A non-200 method or a throwable ends the
 * activity with RESULT_EXCEPTION.
 */
package com.dorrafen.micropay.sdk.view;

import android.annotation.SuppressLint;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonSyntaxException;
import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.CardBindInfo;
import com.dorrafen.micropay.sdk.bean.TradeDetailInfo;
import com.dorrafen.micropay.sdk.bean.UserInfoBean;
import com.dorrafen.micropay.util.Constant;
import com.dorrafen.micropay.util.DialogUtils;
import com.dorrafen.micropay.util.SdkClient;
import com.dorrafen.micropay.view.BaseView;
import com.dorrafen.micropay.view.BaseViewManager;
import com.mivevel.adtong.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public class WithDrawLauncherView extends BaseView {
    /**
     * Built from the user-info reply and shared under "tradeDetailInfo".
     */
    TradeDetailInfo tradeInfo;

    ImageView circle1;
    ImageView circle2;
    ImageView circle3;
    ImageView circle4;

    public WithDrawLauncherView(BaseActivity context) {
        super(context);

    }

    /**
     * Each caller stores the reason in "WITHDRAW_RESULT" before opening the dialog.
     */
    private void gotoResultPage() {
        DialogUtils.showWithDrawResultDialog(getContext());
    }

    @Override
    protected Object getContentViewID() {
        return ResLoader.getLayout(R.layout.abc_activity_chooser_view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handResponse(int method, String contro, JSONObject object, Throwable throwable) {

        // The two branches below are separate if statements, and each checks its own resultCode.
        if (method == 200 && throwable == null) {
            try {
                if ("mpayQueryUserInfo".equals(contro)) {
                    // Parsed before resultCode is checked, but used only on EXECUTE_SUCCESS.
                    UserInfoBean userInfo = this.getGson().fromJson(object.toString(), UserInfoBean.class);
                    if ("EXECUTE_SUCCESS".equals(object
                            .getString("resultCode"))) {
                        mYjApp.setTag("realName", userInfo.realName);
                        mYjApp.setTag("balance", userInfo.balance);
                        mYjApp.setTag("certifyStatus", userInfo.certifyStatus);
                        mYjApp.setTag("certifyRank", userInfo.certifyRank);
                        mYjApp.setTag("mPayStatus", userInfo.mPayStatus);
                        mYjApp.setTag("mobileNo", userInfo.mobileNo);
                        mYjApp.setTag("runtimeStatus", userInfo.runtimeStatus);
                        mYjApp.setTag("userStatus", userInfo.userStatus);
                        // Views 26 and 13 (bind a card) read the holder and the user from the trade tag.
                        tradeInfo = this.getGson().fromJson(object.toString(), TradeDetailInfo.class);
                        // The trade object parsed from the same reply gets its buyer from the
                        // user's id.
                        tradeInfo.buyerId = userInfo.userId;
                        mYjApp.setTag("tradeDetailInfo", tradeInfo);
                        // The checks run in order and the first match wins: certifyRank below 3
                        // (e.g. "2") gives UN_CERTIFY, runtimeStatus other than "T" gives
                        // USER_STATUS_ERROR, and userStatus "W" gives USER_WRONG.
                        if (Integer.parseInt(mYjApp.getTag("certifyRank").toString()) < 3) {
                            mYjApp.setTag("WITHDRAW_RESULT", "UN_CERTIFY");
                            gotoResultPage();
                            DialogUtils.dismissProgressDialog();
                        } else if (!mYjApp.getTag("runtimeStatus").toString().equals("T")) {
                            mYjApp.setTag("WITHDRAW_RESULT", "USER_STATUS_ERROR");
                            gotoResultPage();
                            DialogUtils.dismissProgressDialog();
                        } else if (mYjApp.getTag("userStatus").toString().equals("W")) {
                            mYjApp.setTag("WITHDRAW_RESULT", "USER_WRONG");
                            gotoResultPage();
                            DialogUtils.dismissProgressDialog();
                        } else {
                            // All checks passed, so the bound cards for the PARAM_USERID user are
                            // fetched.
                            send(SdkClient.bankCardBindingList(mYjApp.getTag(Constant.PARAM_USERID).toString()));
                        }
                    } else {
                        // A failed user query ends the activity with RESULT_EXCEPTION.
                        DialogUtils.dismissProgressDialog();
                        mContext.setResult(Constant.RESULT_EXCEPTION);
                        mContext.finish();
                    }

                }
                if ("bankCardBindingList".equals(contro)) {
                    List<CardBindInfo> cardBindInfo = null;
                    // Starts empty so a parse failure counts as no success and leads to view 12.
                    String resultCode = "";
                    try {
                        cardBindInfo = this
                                .getGson().fromJson(
                                        object.getJSONArray("bankCards").toString(),
                                        new TypeToken<List<CardBindInfo>>() {
                                        }.getType());
                        resultCode = object.getString("resultCode");
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Keep only debit cards
                    if ("EXECUTE_SUCCESS".equals(resultCode) && cardBindInfo != null && !cardBindInfo.isEmpty()) {
                        // Iterates backward so remove(i) never shifts an entry not yet visited.
                        // For [DEBIT, CREDIT, DEBIT], index 2 is kept, index 1 removed and index 0
                        // kept. Null entries are also removed.
                        for (int i = cardBindInfo.size() - 1; i >= 0; i--) {
                            CardBindInfo bindInfo = cardBindInfo.get(i);
                            if (bindInfo == null || !"DEBIT".equals(bindInfo.bankCardType)) {
                                cardBindInfo.remove(i);
                                continue;
                            }
                        }
                    }
                    // Checked again after filtering, since every card may have been removed.
                    if ("EXECUTE_SUCCESS".equals(resultCode) && cardBindInfo != null && !cardBindInfo.isEmpty()) {
                        mYjApp.setTag("bindBank", cardBindInfo);
                        BaseViewManager.loadView(mContext, 19);
                    } else {
                        BaseViewManager.loadView(mContext, 12);
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // Shows the method code in a toast and ends the activity with RESULT_EXCEPTION.
        if (method != 200) {
            showToast("获取数据出错：" + method);
            mContext.setResult(Constant.RESULT_EXCEPTION);

            mContext.finish();
        }
        // This check is separate from the one above, so both can run for the same reply.
        if (throwable != null) {
            mContext.setResult(Constant.RESULT_EXCEPTION);
            mContext.finish();
        }

        // Still runs after finish has been requested.
        super.handResponse(method, contro, object, throwable);
    }

    @Override
    protected void onCreateDone() {
        super.onCreateDone();
        circle1 = (ImageView) findViewById(R.id.rb_bad);
        circle2 = (ImageView) findViewById(R.id.ratingBar1);
        circle3 = (ImageView) findViewById(R.id.ratingBar2);
        circle4 = (ImageView) findViewById(R.id.ratingBar3);

        // One animation object, alpha 0.7 to 1.0 over 1000 ms and repeating forever, drives all
        // four circles.
        AlphaAnimation aniAlpha = new AlphaAnimation(0.7f, 1.0f);
        aniAlpha.setDuration(1000);
        aniAlpha.setRepeatCount(Animation.INFINITE);

        circle1.startAnimation(aniAlpha);
        circle2.startAnimation(aniAlpha);
        circle3.startAnimation(aniAlpha);
        circle4.startAnimation(aniAlpha);

        // Calls toString on the PARAM_USERID and "partnerId" tags, so both must be set before this
        // view is created.
        send(SdkClient.mpayQueryUserInfo(mYjApp.getTag(Constant.PARAM_USERID).toString(), mYjApp.getTag("partnerId").toString()));
    }

}
