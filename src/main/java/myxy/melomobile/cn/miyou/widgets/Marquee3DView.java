package myxy.melomobile.cn.miyou.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * The scrolling notice of the home header: flips through its child lines.
 */
public class Marquee3DView extends ViewFlipper {

    /**
     * Code-only constructor.
     */
    public Marquee3DView(Context context) {
        super(context);
    }

    /**
     * Needed for inflation from XML, where this view is declared with attributes.
     */
    public Marquee3DView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
