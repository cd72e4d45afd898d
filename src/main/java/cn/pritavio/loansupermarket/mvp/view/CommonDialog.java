package cn.pritavio.loansupermarket.mvp.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog showing one layout, placed by gravity with the given window width and height (-1 fills
 * the width). The layout is set at once, so its views can be looked up before show().
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context, @LayoutRes int layout, int gravity, int width, int height) {
        super(context);
        // Window features must be requested before content is set; Android throws if
        // setContentView comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layout);
        Window window = getWindow();
        // A transparent window background lets the layout's own shape and corners show without the
        // default frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // Width and height take pixels or the LayoutParams constants MATCH_PARENT (-1) and
        // WRAP_CONTENT (-2).
        params.width = width;
        params.height = height;
        params.gravity = gravity;
        window.setAttributes(params);
    }
}
