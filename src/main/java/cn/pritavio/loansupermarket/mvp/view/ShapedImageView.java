/*
 * Clips whatever it draws to an oval filling its bounds, through an outline provider with
 * clipToOutline on.
 */
package cn.pritavio.loansupermarket.mvp.view;

import android.content.Context;
import android.graphics.Outline;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * An image view clipped to a circle, for avatars and product icons.
 */
public class ShapedImageView extends AppCompatImageView {

    public ShapedImageView(Context context) {
        this(context, null);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The oval follows the current width and height, so a square view gives a circle
                // and a non-square one an ellipse. Outline clipping needs API 21 or higher.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
    }
}
