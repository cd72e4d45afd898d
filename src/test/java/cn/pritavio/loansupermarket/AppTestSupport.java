package cn.pritavio.loansupermarket;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.pritavio.loansupermarket.utils.AppSpUtils;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared test support: starts the backend stand-in and points the app at it through its own
 * settings, launches the manifest's launcher under Robolectric, and launches each activity the app
 * starts (Robolectric only records them). Use from a Robolectric test:
 * <pre>
 *   &#64;Before  public void setUp()    { AppTestSupport.startServer(); }
 *   &#64;After   public void tearDown() { AppTestSupport.stopServer(); }
 *   Activity home = AppTestSupport.startToHome();
 * </pre>
 */
public final class AppTestSupport {
    public static final String HOME = "cn.pritavio.loansupermarket.mvp.ui.activity.HomeTabActivity";
    public static final String GUIDE = "cn.pritavio.loansupermarket.mvp.ui.activity.GuideActivity";
    public static final String DECOY_HOME = "myxy.melomobile.cn.miyou.mvp.ui.activity.HomeTabActivity";

    /**
     * Fixed ANDROID_ID that startServer writes into both settings tables before each test, so
     * every test and every launch within a test sees the same device id.
     */
    public static final String DEVICE_ID = "9774d56d682e549c";

    private static final long TIMEOUT_MS = 30_000;
    /** Main-looper time that passes per polling step, so delayed main-thread work moves on. */
    private static final Duration STEP = Duration.ofMillis(50);

    private static StandInServer server;
    /**
     * Every activity launched through launch, in launch order. stopServer destroys them all,
     * current() reads them from the end, and deliver looks in them for a live instance to reuse.
     */
    private static final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    private AppTestSupport() {
    }

    /**
     * Starts a fresh stand-in on 127.0.0.1 (free port) and points the app at it: the current base URL
     * as the developer screen sets it (domain "base") and the "myxy" domain. The app's services are
     * bound in this process too (AppServices).
     */
    public static StandInServer startServer() {
        return startServer(null);
    }

    /** As {@link #startServer()}, with the stand-in's catalogue at data (null: the class-path one). */
    public static StandInServer startServer(Path data) {
        stopServer();
        Application app = RuntimeEnvironment.getApplication();
        // Must come before any getInstance call below; otherwise the preference store would still
        // be bound to an earlier test's Application.
        rebindSingletons(app);
        // The device's ANDROID_ID; a device also answers it through Settings.System, as the app asks.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        server = StandInServer.start(data);
        AppSpUtils.getInstance().addUrls(server.baseUrl());
        AppSpUtils.getInstance().resetCurrentBaseUrl(server.baseUrl());
        RetrofitUrlManager.getInstance().putDomain("myxy", server.baseUrl());
        AppServices.bind(app);
        return server;
    }

    public static StandInServer server() {
        return server;
    }

    /** Destroys the activities launched here and stops the stand-in. */
    public static void stopServer() {
        for (ActivityController<? extends Activity> c : controllers) {
            // Activities already destroyed by destroyFinished are skipped, so each controller is
            // destroyed only once.
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        controllers.clear();
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Launches the activity that the manifest names as launcher. */
    public static Activity launchLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage restricts resolution to this app's own launcher, whatever else the manifest
        // environment declares.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
        if (launcher == null) {
            throw new AssertionError("the manifest names no launcher activity");
        }
        // resolveActivity leaves the intent without a component; launch needs the class name from
        // it.
        intent.setClassName(app, launcher.activityInfo.name);
        return launch(intent);
    }

    /** Creates, starts and resumes the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) {
        try {
            // Requires an explicit component; deliver sets one on implicit intents before calling
            // here.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            // Recorded before setup, so stopServer still tears the activity down if setup throws.
            controllers.add(c);
            c.setup();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no class for " + intent, e);
        }
    }

    /**
     * Waits for the app to start an activity of the class named (or a subclass of cls) and returns
     * it; every activity the app starts before it is launched too (later ones wait for the next
     * call), and finished ones are destroyed.
     * An intent for a singleTask/singleTop activity that is alive goes to its onNewIntent.
     */
    public static <T extends Activity> T awaitActivity(Class<T> cls) {
        return cls.cast(awaitActivity(cls, null));
    }

    public static Activity awaitActivity(String className) {
        return awaitActivity(Activity.class, className);
    }

    private static Activity awaitActivity(Class<?> cls, String className) {
        // A one-element array because the lambda can only capture effectively final locals.
        Activity[] found = new Activity[1];
        waitUntil("an activity " + (className != null ? className : cls.getName()), () -> {
            Intent next;
            // Intents are taken in start order, and taking stops at the first match, so intents
            // the app started after it stay queued for the next call.
            while (found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                Activity a = deliver(next);
                if (cls.isInstance(a) && (className == null || className.equals(a.getClass().getName()))) {
                    found[0] = a;
                }
            }
            // Runs on every poll, so screens the app finished while waiting are destroyed.
            destroyFinished();
            return found[0] != null;
        });
        return found[0];
    }

    /** The newest launched activity that is not finishing, or null. */
    public static Activity current() {
        // Newest first, so the result is the most recently launched live screen.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity a = controllers.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return null;
    }

    /**
     * From the launcher to the home screen with its bottom tabs built from the server's tab config;
     * on a first launch the guide is paged through and entered, as a user does.
     */
    public static Activity startToHome() {
        launchLauncher();
        Activity next = awaitActivity(Activity.class);
        if (GUIDE.equals(next.getClass().getName())) {
            ViewPager pager = next.findViewById(R.id.guide_pager);
            // Jumps to the last guide page, where the enter button is meant to be reached.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            next.findViewById(R.id.btn_enter).performClick();
            next = awaitActivity(HOME);
        }
        if (!HOME.equals(next.getClass().getName())) {
            throw new AssertionError("the start went to " + next.getClass().getName() + ", not home");
        }
        TabLayout tabs = next.findViewById(R.id.tab_layout);
        // The tabs are built only after the tab config answer arrives, so a freshly shown home may
        // still have none.
        waitUntil("the home tabs", () -> tabs.getTabCount() > 0);
        return next;
    }

    /**
     * Idles the main looper, letting main-looper time pass in short steps, until the condition holds;
     * background (RxJava, OkHttp) work runs meanwhile. Fails after 30 s.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (true) {
            // Runs the main-looper tasks that are due now; idleFor below then moves the looper
            // clock on by one STEP.
            main.idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition that holds at the deadline still passes.
            // The deadline is wall-clock time because the looper clock is advanced in steps.
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            main.idleFor(STEP);
            try {
                // A short real sleep gives RxJava and OkHttp threads time to post their results to
                // the main looper.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag before failing, so the runner still sees the
                // interrupt.
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    public static void waitUntil(BooleanSupplier condition) {
        waitUntil("a condition", condition);
    }

    private static Activity deliver(Intent intent) {
        ComponentName cn = intent.getComponent();
        if (cn == null) {
            // Implicit intents are resolved against this app's manifest only.
            cn = intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
            if (cn == null) {
                return null; // an outside app (browser, store, installer): nothing to launch here
            }
            intent.setComponent(cn);
        }
        for (ActivityController<? extends Activity> c : controllers) {
            Activity a = c.get();
            // Any live instance of a non-standard launch mode gets the intent, wherever it sits in
            // the list; standard-mode activities always get a new instance.
            if (a.getClass().getName().equals(cn.getClassName()) && !a.isFinishing() && !a.isDestroyed() && reusesInstance(cn)) {
                c.newIntent(intent);
                return a;
            }
        }
        return launch(intent);
    }

    private static boolean reusesInstance(ComponentName cn) {
        try {
            int mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(cn, 0).launchMode;
            return mode != ActivityInfo.LAUNCH_MULTIPLE;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown component is treated as standard mode, so it gets a new instance.
            return false;
        }
    }

    private static void destroyFinished() {
        for (ActivityController<? extends Activity> c : controllers) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    /**
     * Robolectric makes a new Application per test in the same class loader, so singletons made in
     * an earlier test would keep that test's Application: the preference stores and Glide are made
     * anew and ARouter is initialised again for this one.
     */
    private static void rebindSingletons(Application app) {
        // Clearing the static instance makes the next getInstance build a store on the current
        // Application.
        setStatic(AppSpUtils.class, "instance", null);
        setStatic(com.jess.arms.utils.AppSpUtils.class, "instance", null);
        Glide.tearDown();
        try {
            // _ARouter holds the Context given to init; it is reached by name because it is
            // internal to the library.
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            if (context.get(null) != app) {
                // init does nothing while hasInit is true, so the flag is reset first.
                setStatic(ARouter.class, "hasInit", false);
                ARouter.init(app);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void setStatic(Class<?> cls, String name, Object value) {
        try {
            Field f = cls.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
