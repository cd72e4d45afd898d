package cn.pritavio.loansupermarket.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps emoji out of an input: after each change any emoji (surrogate pairs and the symbol
 * blocks) is taken out again.
 */
public class EmojiTextWatcher implements TextWatcher {
    protected final EditText editText;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (int i = s.length() - 1; i >= 0; i--) {
            // Deleting edits s, which runs this watcher again, and that nested pass can shorten s
            // below i, so indexes past the end are skipped.
            if (i >= s.length()) continue;
            char c = s.charAt(i);
            // Each half of a surrogate pair is matched on its own; walking backwards removes both
            // halves, and 0x2600–0x27BF is the Miscellaneous Symbols and Dingbats blocks.
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF)) {
                s.delete(i, i + 1);
            }
        }
    }
}
