package helper;

import android.text.TextWatcher;

/**
 * A TextWatcher that only reacts after the text has changed; the clear button of
 * com.welveza.android.widget.EditText updates from there.
 */
public abstract class ClearButtonTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
