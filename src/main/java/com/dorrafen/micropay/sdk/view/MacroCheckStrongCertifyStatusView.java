/*
 * Shows the result of a strong certification check. It fills in the order number, amount, seller
 * name and a masked real name from app-level tags, and picks its banner, message and button text
 * from the "check_not_upload" flag. That flag is read once in onCreateDone and reset to false at
 * once, and again on each button click. The main button either loads view 28, finishes the
 * activity with RESULT_CERTIFING, or sends mobileLogout; handResponse finishes the activity with
 * that same result once the logout reply arrives with status 200.
 */
package com.dorrafen.micropay.sdk.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.TradeDetailInfo;
import com.dorrafen.micropay.util.Constant;
import com.dorrafen.micropay.util.DialogUtils;
import com.dorrafen.micropay.util.SdkClient;
import com.dorrafen.micropay.util.UiUtil;
import com.dorrafen.micropay.view.BaseView;
import com.dorrafen.micropay.view.BaseViewManager;
import com.mivevel.adtong.R;

import org.json.JSONObject;

/**
 * 强认证状态检查
 */
public class MacroCheckStrongCertifyStatusView extends BaseView {

    /**
     * Set in initOrder from the "tradeDetailInfo" tag; logout reads its tradeNo, so initOrder must
     * run before any click.
     */
    private TradeDetailInfo tradeInfo;
    /**
     * Copy of "check_not_upload" taken at creation, because the tag itself is cleared right after
     * it is read.
     */
    private boolean isNotSuccess;
    private boolean isHuiyuan;
    private Button okBtn;

    public MacroCheckStrongCertifyStatusView(BaseActivity atv) {
        super(atv);
    }

    /**
     * The real name shows only its first character followed by "**", so "Li Ming" is shown as
     * "L**".
     */
    private void initOrder() {
        TextView sn = (TextView) findViewById(R.id.expand_activities_button);
        sn.setText((String) mYjApp.getTag("kYjParamOutOrderID"));

        tradeInfo = (TradeDetailInfo) mYjApp.getTag("tradeDetailInfo");
        TextView money = (TextView) findViewById(R.id.image);
        money.setText("￥" + tradeInfo.tradeAmount);

        TextView quickBindMerchant = (TextView) findViewById(R.id.activity_chooser_view_content);
        quickBindMerchant.setText(tradeInfo.sellerRealName);
        TextView quickUserName = (TextView) findViewById(R.id.edit_query);
        quickUserName.setText(tradeInfo.realName.substring(0, 1) + "**");
    }

    @Override
    protected Object getContentViewID() {
        return ResLoader.getLayout(R.layout.abc_action_bar_view_list_nav_layout);
    }

    private void logout(){
        // The reply is handled in handResponse, which also ends the activity, so the logout paths
        // in onClick do not finish the activity themselves.
        send(SdkClient.mobileLogout((String) mYjApp.getTag("kYjParamMemberID"), tradeInfo.tradeNo));
    }
    @Override
    public void handResponse(int statusCode, String reqMethodName, JSONObject jsonObject, Throwable arg3) {
        super.handResponse(statusCode, reqMethodName, jsonObject, arg3);
        // Only a 200 status with no error is handled here; anything else is left to the base
        // handler.
        if(statusCode == 200 && arg3 == null){
            if("mobileLogout".equals(reqMethodName)){
                String resultCode = jsonObject.optString("resultCode");
                String resultMessage = jsonObject.optString("resultMessage");
                // Both outcomes fall through to finishing the activity; a failure first dismisses
                // the progress dialog and shows the server message.
                if("EXECUTE_SUCCESS".equals(resultCode)){
                    //do nothing!
                }else {
                    DialogUtils.dismissProgressDialog();
                    showToast(null==resultMessage?"登出失败!":resultMessage);
                }
                mContext.setResult(Constant.RESULT_CERTIFING);
                mContext.finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.search_button:
                // Cleared on every click so the flag cannot carry over to a later visit of this
                // screen.
                mYjApp.setTag("check_not_upload",false);
                if (isNotSuccess) {
                    // When the flag was set, view 28 is loaded so the upload can be repeated.
                    BaseViewManager.loadView(mContext, 28);
                } else {
                    // With "longin_with_huiyuan" set the activity ends at once; otherwise it ends
                    // only after the mobileLogout reply.
                    if(isHuiyuan){
                        mContext.setResult(Constant.RESULT_CERTIFING);
                        mContext.finish();
                    }else {
                        logout();
                    }
                }
                break;
            case R.id.action_bar_subtitle:
                mYjApp.setTag("check_not_upload",false);
                // The second button follows the same split, but the "longin_with_huiyuan" case
                // goes back instead of ending with a result.
                if(isHuiyuan){
                    onBackPressed();
                }else {
                    logout();
                }
                break;

            default:
                break;
        }
    }


    @Override
    protected void onCreateDone() {
        super.onCreateDone();
        initOrder();
        // The default false means a missing tag gives the success variant.
        isNotSuccess = (Boolean) mYjApp.getTag("check_not_upload",false);
        isHuiyuan = (Boolean) mYjApp.getTag("longin_with_huiyuan",false);
        mYjApp.setTag("check_not_upload",false);

        okBtn = (Button) findViewById(R.id.search_button);
        int bc = ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow);
        okBtn.setBackgroundDrawable(UiUtil.createRoundShape(1, ResLoader.getDim(R.color.trans), bc, bc, null));
        okBtn.setOnClickListener(this);

        findViewById(R.id.action_bar_subtitle).setOnClickListener(this);
        // Both branches set the same three views, so the screen only ever shows one of two
        // variants.
        if (isNotSuccess) {
            findViewById(R.id.search_bar).setBackgroundDrawable(ResLoader.getDrawable(R.drawable.abc_ab_stacked_solid_dark_holo));
            ((TextView) findViewById(R.id.search_badge)).setText(ResLoader.getString(R.dimen.abc_dropdownitem_icon_width));
            ((Button) findViewById(R.id.search_button)).setText("重新上传");
        } else {
            findViewById(R.id.search_bar).setBackgroundDrawable(ResLoader.getDrawable(R.drawable.abc_ab_stacked_solid_light_holo));
            ((TextView) findViewById(R.id.search_badge)).setText(ResLoader.getString(R.dimen.abc_dropdownitem_text_padding_right));
            ((Button) findViewById(R.id.search_button)).setText("完成");
        }
    }
}
