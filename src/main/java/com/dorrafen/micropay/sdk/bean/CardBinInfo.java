package com.dorrafen.micropay.sdk.bean;

/** A supported bank for a card number (querySupportBank's banks entries). */
public class CardBinInfo {
    public String cardNo;
    public String bankCode;
    /** "DEBIT_CARD" or "CREDIT_CARD". */
    public String cardType;
    public String bankName;
    public String singleMaxAmount;
    public String dailyMaxAmount;
    /** URL of the bank icon. */
    public String smallIcon;
}
