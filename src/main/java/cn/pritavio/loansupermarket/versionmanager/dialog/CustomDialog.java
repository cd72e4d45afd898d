/*
 * Builds a Dialog that sets its content layout and then resizes, positions and animates its
 * window. The two shorter constructors chain into the full one. They fill in wrap-content size,
 * centered gravity, the theme_dialog theme and the pop_anim_style window animation.
 */
package cn.pritavio.loansupermarket.versionmanager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import cn.pritavio.loansupermarket.R;

public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int layout ) {
        this(context, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, layout, Gravity.CENTER);
    }

    public CustomDialog(Context context, int width, int height, int layout, int gravity){
        this(context, width, height, R.style.theme_dialog, layout, R.style.pop_anim_style, gravity);
    }

    /**
     * width and height take pixel sizes or WindowManager.LayoutParams constants such as
     * WRAP_CONTENT or MATCH_PARENT. ainm is a style resource handed to setWindowAnimations.
     */
    public CustomDialog(Context context, int width, int height, int theme, int layout, int ainm, int gravity){
        super(context, theme);
        Window window = getWindow();
        setContentView(layout);
        // Width, height and gravity replace the window attributes that the theme set, so the
        // caller's values take effect.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        params.gravity = gravity;
        window.setAttributes(params);
        window.setWindowAnimations(ainm);
    }
}
