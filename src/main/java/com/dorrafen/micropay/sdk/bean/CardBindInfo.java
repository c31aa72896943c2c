package com.dorrafen.micropay.sdk.bean;

/** A card bound to the user (bankCards entries). */
public class CardBindInfo {
    /** "DEBIT" or "CREDIT". */
    public String bankCardType;
    public String bankCode;
    public String bankName;
    public String bankCardNo;
    public String bankAccountNo;
    /** "DEBIT_CARD" or "CREDIT_CARD". */
    public String cardType;
    public String mobileNo;
    public String bindId;
    public String realName;
}
