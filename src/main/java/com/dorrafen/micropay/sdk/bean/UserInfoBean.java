package com.dorrafen.micropay.sdk.bean;

/** The mpayQueryUserInfo reply. */
public class UserInfoBean {
    public String userId;
    public String realName;
    public String balance;
    public String certifyStatus;
    public String certifyRank;
    public String mPayStatus;
    public String mobileNo;
    /** "T" is normal. */
    public String runtimeStatus;
    /** "W" is not activated. */
    public String userStatus;
}
