package cn.pritavio.loansupermarket;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/**
 * The README's start command, outside the normal test run (surefire runs only *Test classes):
 * <pre>mvn -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false test</pre>
 * It starts the backend stand-in, points the app at it, launches the manifest's launcher, lets the
 * splash finish and prints each screen it reaches (activity and visible text), saving a PNG of each
 * under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Relative to the working directory; created on the first show.
     */
    private final File out = new File("target/start");
    /**
     * Screens shown so far; it numbers the output files, e.g. the third screen, a GuideActivity,
     * is saved as 03-GuideActivity.png.
     */
    private int screens;

    @Test
    public void start() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        System.out.println("stand-in server: " + server.baseUrl());
        try {
            Activity screen = AppTestSupport.launchLauncher();
            // Looked up on the launcher activity; splash copies screen into an effectively final
            // local for the lambda below.
            View timer = screen.findViewById(R.id.timer_view);
            Activity splash = screen;
            // Goes on once the ad countdown is visible, or once the splash finishes without
            // showing it.
            AppTestSupport.waitUntil("the splash ad", () -> timer.getVisibility() == View.VISIBLE || splash.isFinishing());
            show(screen);
            screen = AppTestSupport.awaitActivity(Activity.class);
            if (AppTestSupport.GUIDE.equals(screen.getClass().getName())) {
                ViewPager pager = screen.findViewById(R.id.guide_pager);
                for (int i = 0; i < pager.getAdapter().getCount(); i++) {
                    // Jumps without animation and waits for the pager's layout before each page is
                    // drawn.
                    pager.setCurrentItem(i, false);
                    AppTestSupport.waitUntil("the guide page", () -> !pager.isLayoutRequested());
                    show(screen);
                }
                screen.findViewById(R.id.btn_enter).performClick();
                screen = AppTestSupport.awaitActivity(Activity.class);
            }
            if (AppTestSupport.HOME.equals(screen.getClass().getName())) {
                TabLayout tabs = screen.findViewById(R.id.tab_layout);
                AppTestSupport.waitUntil("the home tabs", () -> tabs.getTabCount() > 0);
            }
            // Lets the last screen's requests finish before its text and picture are taken.
            settle();
            show(screen);
        } finally {
            AppTestSupport.stopServer();
        }
    }

    /** Waits until the app has sent no request to the stand-in for a while (its screens have loaded). */
    private static void settle() {
        // last[0] is the request count at the previous check and last[1] how many checks in a row
        // it stayed the same; -1 makes the first check a change. Counts 3, 5, 5, 5 give streaks 0,
        // 0, 1, 2; twenty unchanged checks end the wait, each after one 50 ms step of main-looper
        // time.
        int[] last = {-1, 0};
        AppTestSupport.waitUntil("the screen to load", () -> {
            int n = AppTestSupport.server().requests().size();
            last[1] = n == last[0] ? last[1] + 1 : 0;
            last[0] = n;
            return last[1] >= 20;
        });
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectText(root, texts);
        screens++;
        System.out.println("screen " + screens + ": " + activity.getClass().getName());
        System.out.println("  text: " + String.join(" | ", texts));
        out.mkdirs();
        File png = new File(out, String.format("%02d-%s.png", screens, activity.getClass().getSimpleName()));
        // Sized to the decor view's laid-out bounds; the class's native graphics mode makes draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream os = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("  picture: " + png.getPath());
    }

    private static void collectText(View view, List<String> texts) {
        // Hidden views are skipped together with their whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Empty texts and views lying wholly outside the visible area are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
