package com.dorrafen.micropay.util.biz;

import com.dorrafen.micropay.sdk.bean.CardBinInfo;
import com.dorrafen.micropay.sdk.bean.CardBindInfo;

/** A credit card needs its validity date and CVN2. */
public class CardTypeUtil {

    public static boolean isNeedValidDate(CardBinInfo info) {
        return info != null && isCredit(info.cardType);
    }

    public static boolean isNeedValidDate(CardBindInfo info) {
        return info != null && (info.cardType != null ? isCredit(info.cardType)
                : isCredit(info.bankCardType));
    }

    private static boolean isCredit(String type) {
        return type != null && type.startsWith("CREDIT");
    }
}
