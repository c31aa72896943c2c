/*
 * Shows the finished trade's order number, seller and amount, read from the tradeDetailInfo tag.
 * The confirm button, the title-bar back control and the system back action all close the hosting
 * activity with RESULT_SUCCESS.
 */
package com.dorrafen.micropay.sdk.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.TradeDetailInfo;
import com.dorrafen.micropay.util.Constant;
import com.dorrafen.micropay.util.UiUtil;
import com.dorrafen.micropay.view.BaseView;
import com.mivevel.adtong.R;

public class MacroPaySuccessView extends BaseView {

    private TradeDetailInfo tradeDetail;

    private TextView mOrderNumTv;

    private TextView mSellerTv;

    private TextView mAmountTv;

    public MacroPaySuccessView(BaseActivity context) {
        super(context);
    }

    @Override
    protected Object getContentViewID() {
        return ResLoader.getLayout(R.layout.abc_list_menu_item_icon);
    }

    @Override
    protected void onCreateDone() {
        super.onCreateDone();
        Button mSureButton = (Button) findViewById(R.id.img_store_info);
        int radSize = ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow);
        mSureButton.setBackgroundDrawable(UiUtil.createRoundShape(1, ResLoader.getDim(R.color.trans), radSize, radSize,
                null));
        mSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.setResult(Constant.RESULT_SUCCESS);
                mContext.finish();
            }
        });



        // Reads the same trade tag the payment views use; it must be set before this view loads,
        // since its fields are read directly.
        tradeDetail = (TradeDetailInfo) mYjApp.getTag("tradeDetailInfo");
        mOrderNumTv = (TextView) findViewById(R.id.tex_store_tel);
        mSellerTv = (TextView) findViewById(R.id.tex_store_address);
        mAmountTv = (TextView) findViewById(R.id.btn_store_info);
        mOrderNumTv.setText(tradeDetail.outOrderNo);
        mSellerTv.setText(tradeDetail.sellerRealName);
        // The amount is shown as stored, prefixed with the yuan sign and not reformatted.
        mAmountTv.setText("￥" + tradeDetail.tradeAmount);

        findViewById(R.id.action_bar_subtitle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back never returns to an earlier payment view; like the confirm button, it ends the
        // activity with success.
        mContext.setResult(Constant.RESULT_SUCCESS);
        mContext.finish();
    }


}
