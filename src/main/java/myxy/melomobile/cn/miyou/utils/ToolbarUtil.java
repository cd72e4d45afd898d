package myxy.melomobile.cn.miyou.utils;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import myxy.melomobile.cn.miyou.R;

public class ToolbarUtil {

    /**
     * Makes the layout's toolbar (myxy_include_toolbar) the action bar with a centred title.
     * navigationIcon replaces the back arrow unless 0; showHome shows the back button, which
     * the activity handles as android.R.id.home.
     */
    public static void setToolbar(AppCompatActivity activity, String title, int navigationIcon, boolean showHome) {
        // The activity's layout must include a view with id toolbar; setSupportActionBar also
        // takes the activity's menu and back clicks.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            // The framework title is hidden because the title goes into the layout's own centred
            // R.id.title; otherwise it would show twice.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(showHome);
            if (navigationIcon != 0) {
                actionBar.setHomeAsUpIndicator(navigationIcon);
            }
        }
        TextView tvTitle = activity.findViewById(R.id.title);
        // Without an R.id.title view the bar simply has no title.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }
}
