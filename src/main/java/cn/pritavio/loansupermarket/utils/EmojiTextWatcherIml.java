/*
 * An EmojiTextWatcher subclass bound to an EditText, whose afterTextChanged override does nothing.
 */
package cn.pritavio.loansupermarket.utils;

import android.text.Editable;
import android.widget.EditText;

public class EmojiTextWatcherIml extends EmojiTextWatcher {

    public EmojiTextWatcherIml(EditText editText){
        super(editText);
    }
    @Override
    public void afterTextChanged(Editable s) {

    }

}
