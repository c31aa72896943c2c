// Stand-in for the secure password field library (cn.passguard): a plain EditText whose outputs are computed from what was typed (no cipher).
package cn.passguard;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * A password EditText. The system keyboard stands in for the secure keyboard, and no cipher is
 * applied: getOutput1 is the typed text as is (the gateway stand-in compares it with the login
 * password), getOutput3 is the typed length.
 */
public class PassGuardEdit extends EditText {

	public PassGuardEdit(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Masks the typed characters when on. */
	public void setEncrypt(boolean encrypt) {
		setInputType(InputType.TYPE_CLASS_TEXT | (encrypt ? InputType.TYPE_TEXT_VARIATION_PASSWORD : 0));
	}

	public void setButtonPress(boolean press) {
	}

	public void setWatchOutside(boolean watch) {
	}

	public void initPassGuardKeyBoard() {
	}

	public void StopPassGuardKeyBoard() {
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(getWindowToken(), 0);
		}
	}

	public void setCipherKey(String key) {
	}

	public String getOutput1() {
		return getText().toString();
	}

	public int getOutput3() {
		return getText().length();
	}

	public void clear() {
		setText("");
	}
}
