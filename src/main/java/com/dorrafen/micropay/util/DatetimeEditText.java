/*
 * Turns an EditText into a date field that is filled only through a DatePickerDialog and holds its
 * value as yyyy-MM-dd text. init() blocks typing and the soft keyboard, builds the single dialog,
 * and opens it on focus or tap. Confirming writes the date into the text first and only then
 * notifies onDateSetListener, which reads it back through getDateValue. Cancelling hands the
 * current text to onCancelListener. The text is the only stored value, so every read parses it
 * again.
 */
package com.dorrafen.micropay.util;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * date picker edittext
 */
public class DatetimeEditText extends EditText {
    /**
     * One pattern serves both writing and reading, so text written by the dialog parses back in
     * getDateValue.
     */
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat _format = new SimpleDateFormat("yyyy-MM-dd");
    DatePickerDialog dialog;
    DatetimeEditText.OnCancelListener onCancelListener;
    DatetimeEditText.OnDateSetListener onDateSetListener;

    /**
     * Only the constructor with an AttributeSet exists, so the view is built from a layout or with
     * explicit attributes.
     */
    public DatetimeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // TYPE_NULL stops key input, which leaves the dialog as the way to change the text.
        setInputType(InputType.TYPE_NULL);
        Method method;
        try {
            // Reaches setShowSoftInputOnFocus by reflection. If the lookup or call throws, the
            // error is only printed and the keyboard may still open on focus.
            method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initDialog();
        // The focus listener covers the tap that first focuses the field. The click listener
        // covers later taps while focus is already held.
        setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showDialog();
                }
            }
        });
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
    }

    private void initDialog() {
        // The dialog starts at the date on which the view was built. It is not synced to the text
        // later.
        Calendar calendar = Calendar.getInstance();
        dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                try {
                    // The deprecated Date constructor counts years from 1900 and months from 0,
                    // which matches DatePicker's zero-based monthOfYear. For example, monthOfYear
                    // 0 with dayOfMonth 5 is formatted as month 01, day 05.
                    setText(_format.format(new Date(year - 1900, monthOfYear, dayOfMonth)));
                } catch (Exception e) {
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Installs a cancel button with no listener. A later setOnCancelListener call replaces the
        // button.
        setOnCancelListener("取消", null);
        // Calling the dialog's own onClick before notifying the listener matters: in the reverse
        // order, getDateValue would still return the old text.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DatetimeEditText.this.dialog.onClick(dialog, which); // writes the picked date
                if (onDateSetListener != null) {
                    try {
                        onDateSetListener.onDateSet(getDateValue());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Returns null for empty text. Text that is not in yyyy-MM-dd form throws ParseException.
     */
    public Date getDateValue() throws ParseException {
        if (TextUtils.isEmpty(getText())) {
            return null;
        }
        return _format.parse(getText().toString());
    }

    /**
     * Parses with the fixed pattern, then formats with the given one. Empty text returns an empty
     * string.
     */
    public String getValueByFormatter(String formatter) throws ParseException {
        if (TextUtils.isEmpty(getText())) {
            return "";
        }
        return new SimpleDateFormat(formatter).format(_format.parse(getText().toString()));
    }

    /**
     * Needs dialog already built, so it works only after initDialog. The listener gets the text as
     * it was, since cancelling never changes it.
     */
    public void setOnCancelListener(String buttonText, final DatetimeEditText.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, buttonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (onCancelListener != null) {
                    onCancelListener.onCancel(dialog, getText().toString());
                }
            }
        });
    }

    public void setOnDateSetListener(DatetimeEditText.OnDateSetListener onDateSetListener) {
        this.onDateSetListener = onDateSetListener;
    }

    /**
     * The isShowing check stops repeated focus or click events from stacking a second show on an
     * open dialog.
     */
    public void showDialog() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }



    public interface OnDateSetListener {
        void onDateSet(Date date);
    }

    public interface OnCancelListener {
        void onCancel(DialogInterface dialog, String value);
    }
}
