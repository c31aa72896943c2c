package com.dorrafen.micropay.sdk.bean;

/** A queryBindCard entry; the readers of the stored list take its items as CardBindInfo. */
public class BankCardInfo extends CardBindInfo {
}
