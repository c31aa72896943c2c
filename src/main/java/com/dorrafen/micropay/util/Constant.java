package com.dorrafen.micropay.util;

import android.app.Activity;

/** Tag keys and the activity result codes the SDK hands back to the merchant app. */
public class Constant {
    /** Tag holding the user's id (the merchant's kYjParamMemberID for withdraw, else the login's). */
    public static final String PARAM_USERID = "userId";

    public static final int RESULT_CANCEL = Activity.RESULT_CANCELED;
    public static final int RESULT_SUCCESS = Activity.RESULT_FIRST_USER;
    public static final int RESULT_FAILURE = Activity.RESULT_FIRST_USER + 1;
    public static final int RESULT_INPROGRESS = Activity.RESULT_FIRST_USER + 2;
    public static final int RESULT_EXCEPTION = Activity.RESULT_FIRST_USER + 3;
    public static final int RESULT_CERTIFING = Activity.RESULT_FIRST_USER + 4;
    public static final int WITHDRAW_SUCCESS = Activity.RESULT_FIRST_USER + 10;
    public static final int WITHDRAW_FAILURE = Activity.RESULT_FIRST_USER + 11;
    public static final int WITHDRAW_PROCESSING = Activity.RESULT_FIRST_USER + 12;
    public static final int UN_CERTFY = Activity.RESULT_FIRST_USER + 13;
}
