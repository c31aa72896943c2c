package com.dorrafen.micropay.sdk;

/**
 * The SDK's R. The original SDK ids (nested class id) keep their values; the names the layouts in
 * sdk/res that import this class use are the app R's own values, since the views look them up there.
 */
public final class R {
/**
 * View ids used with setId and findViewById. Each field is a compile-time constant, so Java copies
 * its value into every class that reads it. Changing a number here does not reach classes compiled
 * earlier until they are rebuilt. Declaration order carries no meaning; only the values matter.
 */
public static final class id {
    /**
     * Values follow the Android resource id layout 0xPPTTEEEE: a package byte, a type byte, then
     * an entry index. For example, 2131361882 is 0x7F0A005A, which is entry 90 of type 0x0A in
     * package 0x7F. circle1 to circle4 are entries 90 to 93.
     */
    public static final int circle1 = 2131361882;
    public static final int circle2 = 2131361883;
    public static final int circle3 = 2131361884;
    public static final int circle4 = 2131361885;
    public static final int saveCard = 2131361886;
    /**
     * The list is not sorted by value. Before adding an id, check the whole class for reuse, not
     * just the neighbouring lines. If two fields shared a value, findViewById would return
     * whichever matching view it meets first in the tree, and the other view could not be reached
     * by id.
     */
    public static final int check_paypwd_et = 2131361894;
    public static final int complete_bt = 2131361895;
    public static final int id_tv_loadingmsg = 2131361858;
    public static final int set_paypwd_et = 2131361893;
    public static final int identify_msg_et = 2131361890;
    public static final int phone_num_et = 2131361889;
    public static final int send_msg_tv = 2131361891;
    public static final int nfc_firsttime_bind_card_ll = 2131361888;
    public static final int bind_card_des_tv = 2131361887;
    public static final int setPwd_ll = 2131361892;
    /**
     * These three run downward in value as the lines go down: state_img is 2131361855, state_tv is
     * 2131361856 and ok_btn is 2131361857. Code must not assume that declaration order matches
     * numeric order.
     */
    public static final int sdk_check_amount_layout_ok_btn = 2131361857;
    public static final int sdk_check_amount_layout_state_tv = 2131361856;
    public static final int sdk_check_amount_layout_state_img = 2131361855;
    public static final int smstrip = 2131361859;
    public static final int sdk_havepwd_paycheck_view_confirm_et = 2131361860;
    public static final int resend = 2131361861;
    public static final int sdk_havepwd_paycheck_view_layout_credit_ll = 2131361862;
    public static final int sdk_havepwd_paycheck_view_validtime_et = 2131361863;
    public static final int sdk_havepwd_paycheck_view_layout_validtime_img = 2131361864;
    public static final int sdk_havepwd_paycheck_view_cvn_et = 2131361865;
    public static final int sdk_havepwd_paycheck_view_layout_cvn_img = 2131361866;
    /**
     * paypwd and payPwd (2131361953), and paypwd_clear and payPwd_clear (2131361954), differ only
     * in letter case. Java treats them as separate fields with separate ids, so picking the wrong
     * spelling looks up a different view or gets null.
     */
    public static final int paypwd = 2131361867;
    public static final int paypwd_clear = 2131361868;
    public static final int forgetPwd = 2131361869;
    public static final int ratePanel = 2131361870;
    public static final int swapAmount = 2131361871;
    public static final int hlTxt = 2131361872;
    public static final int rate = 2131361873;
    public static final int selectedBank = 2131361874;
    public static final int useOtherCards = 2131361875;
    public static final int sdk_havepwd_changeway_tv = 2131361876;
    public static final int sdk_large_amount_layout_choosetime_tv = 2131361877;
    public static final int sdk_large_amount_layout_longtime_checkbox = 2131361878;
    public static final int sdk_large_amount_layout_front_img = 2131361879;
    public static final int sdk_large_amount_layout_back_img = 2131361880;
    public static final int sdk_large_amount_layout_ok_btn = 2131361881;
    /**
     * From here down to repwd_clear, each line's value is one more than the line before. This run
     * covers 2131361896 to 2131361988, which is 93 entries.
     */
    public static final int sdk_nfc_input_more_validDate_et = 2131361896;
    public static final int sdk_nfc_input_more_cvn2_et = 2131361897;
    public static final int sdk_nfc_input_more_confirm_btn = 2131361898;
    public static final int sdk_payfail_layout_back = 2131361899;
    public static final int sdk_payfail_layout_ordernum_tv = 2131361900;
    public static final int sdk_payfail_layout_seller_tv = 2131361901;
    public static final int sdk_payfail_layout_amount_tv = 2131361902;
    public static final int sdk_payfail_layout_payfail_tv = 2131361903;
    public static final int sdk_payfail_layout_detail = 2131361904;
    public static final int sdk_payfail_layout_reason_ll = 2131361905;
    public static final int sdk_payfail_layout_reson_tv = 2131361906;
    public static final int sdk_payfail_layout_complete_btn = 2131361907;
    public static final int trip = 2131361908;
    public static final int trip2 = 2131361909;
    public static final int sdk_paysuccess_layout_ordernum_tv = 2131361910;
    public static final int sdk_paysuccess_layout_seller_tv = 2131361911;
    public static final int sdk_paysuccess_layout_amount_tv = 2131361912;
    public static final int sdk_paysuccess_layout_complete_btn = 2131361913;
    public static final int sdk_step1_view_layout_clear_btn = 2131361914;
    public static final int supportTxt = 2131361915;
    public static final int supportBankList = 2131361916;
    public static final int sdk_step1_view_layout_changeway_tv = 2131361917;
    public static final int sdk_step2_view_layout_credit_ll = 2131361918;
    public static final int sdk_step2_view_validtime_et = 2131361919;
    public static final int sdk_step2_view_layout_validtime_img = 2131361920;
    public static final int sdk_step2_view_cvn_et = 2131361921;
    public static final int sdk_step2_view_layout_cvn_img = 2131361922;
    public static final int sdk_step2_view_realname_et = 2131361923;
    public static final int sdk_step2_view_layout_nameclear_img = 2131361924;
    public static final int idcard = 2131361925;
    public static final int sdk_step2_view_layout_clear_idcard_img = 2131361926;
    public static final int mobile = 2131361927;
    public static final int sdk_step2_view_layout_clear_phoneno_btn = 2131361928;
    public static final int sdk_step2_view_layout_captcha_et = 2131361929;
    public static final int sdk_step2_view_layout_var_btn = 2131361930;
    public static final int savepanel = 2131361931;
    public static final int sdk_step3_view_layout_inputpwd_img = 2131361932;
    public static final int repwd = 2131361933;
    public static final int sdk_step3_view_layout_confirmpwd_img = 2131361934;
    public static final int sdk_supported_bank_item_img = 2131361935;
    public static final int cardName = 2131361936;
    public static final int deb = 2131361937;
    public static final int deb_txt = 2131361938;
    public static final int deb_line = 2131361939;
    public static final int nor = 2131361940;
    public static final int cdt_txt = 2131361941;
    public static final int cdt_line = 2131361942;
    public static final int cdt_no_data = 2131361943;
    public static final int webView = 2131361944;
    public static final int sdk_widget_image_preview_main_img_iv = 2131361945;
    public static final int sdk_widget_imageview_uploader_container_rl = 2131361946;
    public static final int sdk_widget_imageview_uploader_loading_pb = 2131361947;
    public static final int sdk_widget_imageview_uploader_img_iv = 2131361948;
    public static final int sdk_widget_imageview_uploader_clear_iv = 2131361949;
    public static final int balance = 2131361950;
    public static final int limit_trip = 2131361951;
    public static final int amount = 2131361952;
    public static final int payPwd = 2131361953;
    public static final int payPwd_clear = 2131361954;
    public static final int errMsg = 2131361955;
    public static final int toppanel = 2131361956;
    public static final int smscode = 2131361957;
    public static final int realName_clear = 2131361958;
    public static final int certNo = 2131361959;
    public static final int certNo_clear = 2131361960;
    public static final int sdk_yiji_fgtpwd_step3_view_layout_desc_tv = 2131361961;
    public static final int setPwd = 2131361962;
    public static final int setPwd_clear = 2131361963;
    public static final int confirmPwd = 2131361964;
    public static final int confirmPwd_clear = 2131361965;
    public static final int sdk_yiji_input_bank_number_layout_username_et = 2131361966;
    public static final int sdk_yiji_input_bank_number_layout_banknum_et = 2131361967;
    public static final int sdk_yiji_input_bank_number_layout_banknum_img = 2131361968;
    public static final int sdk_yiji_input_bank_number_layout_unsupport_tv = 2131361969;
    public static final int sdk_yiji_input_bank_number_layout_support_bank_ll = 2131361970;
    public static final int sdk_yiji_input_bank_number_layout_next_btn = 2131361971;
    public static final int btn_tip = 2131361972;
    public static final int sdk_yiji_selectcard_view_choose_other_way_tv = 2131361973;
    public static final int sdk_yiji_step1_view_layout_addbank_ll = 2131361974;
    public static final int sdk_yiji_step1_view_layout_next_btn = 2131361975;
    public static final int sdk_yiji_step1_view_layout_change_payway_tv = 2131361976;
    public static final int sdk_yiji_step2_view_layout_show_creditcard_ll = 2131361977;
    public static final int validDatePanel = 2131361978;
    public static final int sdk_yiji_step2_view_layout_validDate_clear_img = 2131361979;
    public static final int cvvpanel = 2131361980;
    public static final int cvv = 2131361981;
    public static final int sdk_yiji_step2_view_layout_cvn_clear_img = 2131361982;
    public static final int sdk_yiji_step2_view_layout_mobile_clear_img = 2131361983;
    public static final int sdk_yiji_step2_view_layout_captcha_et = 2131361984;
    public static final int sdk_yiji_step2_view_layout_var_btn = 2131361985;
    public static final int sdk_yiji_step2_view_layout_next_btn = 2131361986;
    public static final int llPaypwd = 2131361987;
    public static final int repwd_clear = 2131361988;
    /**
     * This field holds the lowest value, 2131361792 (0x7F0A0000, entry 0). Together the 197 fields
     * fill 2131361792 through 2131361988 (entries 0 to 196) with no gap and no repeat.
     */
    public static final int common_widget_imageview_uploader_container_rl = 2131361792;
    public static final int common_widget_imageview_uploader_img_iv = 2131361793;
    public static final int common_widget_imageview_uploader_clear_iv = 2131361794;
    public static final int common_widget_imageview_uploader_loading_pb = 2131361795;
    public static final int partnerId = 2131361796;
    public static final int securityId = 2131361797;
    public static final int sellerUserId = 2131361798;
    public static final int buyerUserId = 2131361799;
    public static final int orderType = 2131361800;
    public static final int textOutBizNo = 2131361801;
    public static final int partnerUserId = 2131361802;
    public static final int textTradeAmount = 2131361803;
    public static final int tradeName = 2131361804;
    public static final int fenrun = 2131361805;
    public static final int textTradeMemo = 2131361806;
    public static final int serverUrl = 2131361807;
    public static final int currencyVal = 2131361808;
    public static final int currency = 2131361809;
    public static final int accountType = 2131361810;
    public static final int enviroment = 2131361811;
    public static final int textOrderNo = 2131361812;
    public static final int notifyUrl = 2131361813;
    public static final int btnGetOrderId = 2131361814;
    public static final int btnPay = 2131361815;
    public static final int withDraw = 2131361816;
    public static final int title = 2131361817;
    public static final int sdk_banklist_view_layout_back_img = 2131361818;
    public static final int msgtitle = 2131361819;
    public static final int bankList = 2131361820;
    public static final int addBank = 2131361821;
    public static final int bankName = 2131361822;
    public static final int cardType = 2131361823;
    public static final int cardNo = 2131361824;
    public static final int sdk_bind_bank_item_layout2_card_type_tv = 2131361825;
    public static final int sdk_bind_bank_item_layout2_selected_img = 2131361826;
    public static final int sdk_certify_user_layout_back_img = 2131361827;
    public static final int sdk_certify_user_layout_showmsg_tv = 2131361828;
    public static final int sdk_certify_user_layout_username_tv = 2131361829;
    public static final int sdk_certify_user_layout_realname_et = 2131361830;
    public static final int sdk_certify_user_layout_username_clear_img = 2131361831;
    public static final int sdk_certify_user_layout_certno_et = 2131361832;
    public static final int sdk_certify_user_layout_certno_clear_img = 2131361833;
    public static final int llcreditCard = 2131361834;
    public static final int validDate = 2131361835;
    public static final int validDate_clear = 2131361836;
    public static final int cvv2 = 2131361837;
    public static final int cvv2_clear = 2131361838;
    public static final int sdk_certify_user_layout_submit_btn = 2131361839;
    public static final int sdk_changeway_login_layout_id = 2131361840;
    public static final int back = 2131361841;
    public static final int trade_banner = 2131361842;
    public static final int sellerName = 2131361843;
    public static final int tradeNo = 2131361844;
    public static final int tradeAmount = 2131361845;
    public static final int accountName_et = 2131361846;
    public static final int account_clear_bt = 2131361847;
    public static final int password_et = 2131361848;
    public static final int login_pwd_clear_bt = 2131361849;
    public static final int sdk_changeway_login_checkbox = 2131361850;
    public static final int sdk_changeway_login_layout_agreement = 2131361851;
    public static final int nextStep = 2131361852;
    public static final int sdk_step1_view_layout_info = 2131361853;
    /**
     * realName is declared last, but its value 2131361854 is only entry 62. The highest value
     * belongs to repwd_clear.
     */
    public static final int realName = 2131361854;
    public static final int home = com.mivevel.adtong.R.id.home;
    public static final int action_bar_activity_content = com.mivevel.adtong.R.id.action_bar_activity_content;
    public static final int action_menu_divider = com.mivevel.adtong.R.id.action_menu_divider;
    public static final int action_menu_presenter = com.mivevel.adtong.R.id.action_menu_presenter;
    public static final int beginning = com.mivevel.adtong.R.id.beginning;
    public static final int end = com.mivevel.adtong.R.id.end;
    public static final int middle = com.mivevel.adtong.R.id.middle;
    public static final int none = com.mivevel.adtong.R.id.none;
    public static final int both = com.mivevel.adtong.R.id.both;
    public static final int disabled = com.mivevel.adtong.R.id.disabled;
    public static final int manualOnly = com.mivevel.adtong.R.id.manualOnly;
    public static final int pullDownFromTop = com.mivevel.adtong.R.id.pullDownFromTop;
    public static final int pullFromEnd = com.mivevel.adtong.R.id.pullFromEnd;
    public static final int pullFromStart = com.mivevel.adtong.R.id.pullFromStart;
}

public static final class color {
    public static final int c_c8c8c8 = com.mivevel.adtong.R.color.c_c8c8c8;
    public static final int title_bg_color = com.mivevel.adtong.R.color.title_bg_color;
}

public static final class drawable {
    public static final int aa_qr_scan = com.mivevel.adtong.R.drawable.aa_qr_scan;
    public static final int abc_ic_clear = com.mivevel.adtong.R.drawable.abc_ic_clear;
    public static final int abc_ic_go_search_api_holo_light = com.mivevel.adtong.R.drawable.abc_ic_go_search_api_holo_light;
    public static final int abc_ic_menu_moreoverflow_normal_holo_light = com.mivevel.adtong.R.drawable.abc_ic_menu_moreoverflow_normal_holo_light;
}
}
