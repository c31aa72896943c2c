package com.dorrafen.micropay.sdk.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.activity.SDKApplication;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.CardBinInfo;
import com.dorrafen.micropay.sdk.bean.CardBindInfo;
import com.dorrafen.micropay.sdk.bean.TradeDetailInfo;
import com.dorrafen.micropay.util.DialogUtils;
import com.dorrafen.micropay.util.SdkClient;
import com.dorrafen.micropay.util.UiUtil;
import com.dorrafen.micropay.view.BaseView;
import com.dorrafen.micropay.view.BaseViewManager;
import com.mivevel.adtong.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public class MacrSelectCardView extends BaseView {
  private TextView bankCode;

  private TextView changeWay;
  
  private List<CardBindInfo> bbis;

  @Override
  protected Object getContentViewID() {
    return ResLoader.getLayout(R.layout.abc_action_mode_bar);
  }

  View nextBtn;

  private View selectedBank;

  CardBindInfo cardBindInfo;

  private TradeDetailInfo tradeInfo;

  /**
   * 设置外部订单号
   * 
   */
  private void setOutOrderID() {
    ((TextView) findViewById(R.id.expand_activities_button)).setText(
        (String) mYjApp.getTag("kYjParamOutOrderID"));
  }

  final void updateCardInfo() {
    bankCode = (TextView) findViewById(R.id.pullDownFromTop);
    bankCode.setText("**"
        + cardBindInfo.bankAccountNo.substring(
            cardBindInfo.bankAccountNo.length() - 4));
    ((TextView) findViewById(R.id.disabled)).setText(cardBindInfo
        .bankName);

    ((TextView) findViewById(R.id.manualOnly)).setText(SDKApplication
        .getCardType(cardBindInfo.cardType));

  }

  private void updateMoney() {
    ((TextView) findViewById(R.id.image)).setText("￥"
        + tradeInfo.tradeAmount);
    ((TextView) findViewById(R.id.et_bespeak_three)).setText(SDKApplication
        .getCurrencyName(tradeInfo.swapCurrency)
        + tradeInfo.swapAmount);
    if (tradeInfo.rate != 1.0) {
      findViewById(R.id.et_bespeak_two).setVisibility(View.VISIBLE);
      ((TextView) findViewById(R.id.layout_datepicker)).setText(""
          + tradeInfo.rate);
    } else {
      findViewById(R.id.et_bespeak_two).setVisibility(View.GONE);

    }

  }

  public MacrSelectCardView(BaseActivity context) {
    super(context);
  }

  @Override
  public void handResponse(int statusCode, String serviceType,
      org.json.JSONObject serviceResp, Throwable throwable) {
    if (statusCode == 200 && throwable == null) {
      if ("querySupportBank".equals(serviceType)) {
        try {
          List<CardBinInfo> bankBinInfos = getGson()
              .fromJson(
                  serviceResp.getJSONArray("banks").toString(),
                  new TypeToken<List<CardBinInfo>>() {
                  }.getType());
          if ("SUCCESS".equals(serviceResp
              .getString("resultCode"))
              || "EXECUTE_SUCCESS".equals(serviceResp
                  .getString("resultCode"))) {
            if (bankBinInfos != null && bankBinInfos.size() > 0) {
              // 设置用于验证的卡号
              bankBinInfos.get(0).cardNo = cardBindInfo.bankAccountNo;
              mYjApp.setTag("bankBinInfo", bankBinInfos.get(0));
              this.send(SdkClient.requestResendCode(
                  this.cardBindInfo.mobileNo, this.tradeInfo.tradeNo));

            } else {
              showToast("你选择的银行卡暂时不受支持,请换一张再试");
              BaseViewManager.loadView(mContext, 1);

            }
          } else {
            showToast("你选择的银行卡暂时不受支持,请换一张再试");
            BaseViewManager.loadView(mContext, 1);
          }
        } catch (Exception e) {
          throwable = e;
          e.printStackTrace();
        }

      } else if ("getVerifyCode".equals(serviceType)) {
        try {
          if ("EXECUTE_SUCCESS".equals(serviceResp
              .get("resultCode"))) {
            showToast("短信发送成功");
            BaseViewManager.loadView(mContext, 6);
          } else {

            showToast("短信发送失败");
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    }
    super.handResponse(statusCode, serviceType, serviceResp, throwable);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case 1:
        if (data != null && data.hasExtra("selectedIdx")) {
          if (data.getIntExtra("selectedIdx", -1) >= 0) {
            ((TextView) findViewById(R.id.disabled))
                .setText(cardBindInfo.bankName);

            ((TextView) findViewById(R.id.manualOnly))
                .setText(SDKApplication.getCardType(cardBindInfo
                    .cardType));
            ((TextView) findViewById(R.id.pullDownFromTop))
                .setText("**"
                    + cardBindInfo
                        .bankAccountNo
                        .substring(
                            cardBindInfo.bankAccountNo.length() - 4));
          }
        }
        break;

      default:
        break;
    }
  }

  private Dialog dialog;

  @Override
  public void onBackPressed() {
    if (this.dialog != null && this.dialog.isShowing()) {
      this.dialog.dismiss();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.shortcut) {
      mYjApp.setTag("cardBindInfo", cardBindInfo);
      // 根据卡号查询所支持的银行卡
      this.send(SdkClient.requestBankInfo(cardBindInfo.bankAccountNo,
          "1"));

    } else if (v.getId() == R.id.action_bar_subtitle) {
      this.onBackPressed();
    } else if (v.getId() == R.id.grid_main_classify) {
      // 切换银行卡
      BaseViewManager.loadView(mContext, 1);
    } else if (v.getId() == R.id.layout_scroll) {
      // 查询绑定的卡
      // The chooser's rows set "current_bindBank"; the card is read back when it closes.
      dialog = DialogUtils.showChooseCardDialog(this.getContext(),
          new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              cardBindInfo = (CardBindInfo) mYjApp.getTag("current_bindBank");
              updateCardInfo();
              dialog.dismiss();
            }
          });

    } else if (v.getId() == R.id.grid_collection_goods) {
      BaseViewManager.loadView(mContext, 21);
    }
  }

  @Override
  protected void onCreateDone() {
    super.onCreateDone();

    nextBtn = this.findViewById(R.id.shortcut);
    nextBtn.setOnClickListener(this);
    int color = ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow);
    nextBtn.setBackgroundDrawable(UiUtil.createRoundShape(
        1, ResLoader.getDim(R.color.trans),
        color, color, null));
    selectedBank = this.findViewById(R.id.layout_scroll);
    changeWay = (TextView) this.findViewById(R.id.grid_collection_goods);
    changeWay.setOnClickListener(this);

    selectedBank.setFocusable(true);
    selectedBank.setFocusableInTouchMode(true);
    selectedBank.setClickable(true);
    selectedBank.setOnClickListener(this);
    Object obj = mYjApp.getTag("bindBank");
    if (obj instanceof List) {
      // 设置选中的银行卡信息(第0条为选中的银行卡)
      cardBindInfo = ((List<CardBindInfo>) obj).get(0);
      
      if(((List<CardBindInfo>) obj).size()>1){
        this.bbis = (List<CardBindInfo>) obj;
        selectedBank.setFocusable(true);
        selectedBank.setFocusableInTouchMode(true);
        selectedBank.setClickable(true);
        selectedBank.setOnClickListener(this);
      }

    } else {
      cardBindInfo = (CardBindInfo) obj;

      selectedBank.setOnClickListener(null);
    }

    mYjApp.setTag("current_bindBank", cardBindInfo);

    this.tradeInfo = (TradeDetailInfo) mYjApp
        .getTag("tradeDetailInfo");

    this.findViewById(R.id.action_bar_subtitle).setOnClickListener(
        this);

    findViewById(R.id.grid_main_classify)
        .setOnClickListener(this);
    this.updateCardInfo();

    ((TextView) findViewById(R.id.activity_chooser_view_content))
        .setText(tradeInfo.sellerRealName);
    this.updateMoney();
    this.setOutOrderID();

  }

}
