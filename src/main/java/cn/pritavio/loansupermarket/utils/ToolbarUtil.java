package cn.pritavio.loansupermarket.utils;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import cn.pritavio.loansupermarket.R;

/**
 * Makes the screen's R.id.toolbar its action bar, with a title and the up button (which the
 * screen handles as android.R.id.home).
 */
public class ToolbarUtil {

    /**
     * navigationIcon 0 keeps the default up arrow.
     */
    public static void setToolbar(AppCompatActivity activity, String title, int navigationIcon) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        // Must run before getSupportActionBar, which has no toolbar-backed action bar to return
        // until this call.
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Set last so that turning on the up button doesn't put the default arrow back over this
        // icon.
        if (navigationIcon != 0) {
            toolbar.setNavigationIcon(navigationIcon);
        }
    }
}
