// Stand-in for the secure password field library (cn.passguard): a plain EditText whose outputs are computed from what was typed.
package cn.passguard;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * A password EditText. The system keyboard stands in for the secure keyboard.
 * getOutput1 is the typed text XOR-ed byte by byte with the cipher key (cycled), as lower-case hex;
 * XOR-ing the hex bytes with the same key gives the text back. getOutput3 is the typed length.
 */
public class PassGuardEdit extends EditText {

	private String cipherKey = "";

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
		cipherKey = key == null ? "" : key;
	}

	public String getOutput1() {
		byte[] text = getText().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
		byte[] key = cipherKey.getBytes(java.nio.charset.StandardCharsets.UTF_8);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < text.length; i++) {
			int b = key.length == 0 ? text[i] : text[i] ^ key[i % key.length];
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}

	public int getOutput3() {
		return getText().length();
	}

	public void clear() {
		setText("");
	}
}
