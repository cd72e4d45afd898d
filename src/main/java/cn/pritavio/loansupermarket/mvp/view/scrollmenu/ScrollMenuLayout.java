package cn.pritavio.loansupermarket.mvp.view.scrollmenu;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds drop-down menus, one per addMenuChild call, numbered in that order. At most one is shown;
 * the listener hears every show and dismiss with the menu's number.
 */
public class ScrollMenuLayout extends FrameLayout {
    private final List<View> menus = new ArrayList<>();
    private boolean menuShowing;
    private OnMenuListener listener;

    public interface OnMenuListener {
        void onMenuChanged(boolean isShow, int position);
    }

    public ScrollMenuLayout(Context context) {
        super(context);
    }

    public ScrollMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnMenuListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates the menu layout as a hidden child; its views can be found through findViewById.
     */
    public void addMenuChild(@LayoutRes int layoutId) {
        // Inflating with the parent but not attaching gives the menu this FrameLayout's layout
        // params before it is added.
        View menu = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        menu.setVisibility(GONE);
        addView(menu);
        menus.add(menu);
    }

    public boolean isMenuShowing() {
        return menuShowing;
    }

    public void showMenu(int position) {
        for (int i = 0; i < menus.size(); i++) {
            // Showing a menu hides every other one, so at most one is visible.
            menus.get(i).setVisibility(i == position ? VISIBLE : GONE);
        }
        menuShowing = true;
        if (listener != null) listener.onMenuChanged(true, position);
    }

    /**
     * All menus are hidden whatever the position; the position is only passed on to the listener.
     */
    public void dismissMenu(int position) {
        for (View menu : menus) {
            menu.setVisibility(GONE);
        }
        menuShowing = false;
        if (listener != null) listener.onMenuChanged(false, position);
    }
}
