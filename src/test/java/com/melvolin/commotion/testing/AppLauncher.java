package com.melvolin.commotion.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app the way the platform does for a launcher tap, against the local servers:
 * Robolectric has made the application class the manifest names; this creates the content
 * providers the manifest declares (the platform does so before the application runs, Robolectric
 * does not), then the activity the manifest resolves for the launcher intent.
 */
public final class AppLauncher {
    private AppLauncher() {
    }

    public static ActivityController<? extends Activity> launch() throws Exception {
        startProcess();
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        Intent launch = packageManager.getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, launch).setup();
    }

    /**
     * Starts the local servers and creates the content providers, as the platform does before a
     * component of the app runs.
     */
    public static void startProcess() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        ProviderInfo[] providers = packageManager
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA)
                .providers;
        if (providers != null) {
            for (ProviderInfo provider : providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                        .create(provider);
            }
        }
    }

    /**
     * Runs the main looper, and lets the app's network calls finish on their own threads, until
     * the condition holds; false if it does not within the timeout.
     */
    public static boolean runUntil(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return true;
    }

    /**
     * The next intent the activity starts, waiting for it as runUntil does.
     */
    public static Intent nextStartedActivity(Activity activity, long timeoutMs) throws InterruptedException {
        Intent[] next = new Intent[1];
        if (!runUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, timeoutMs)) {
            throw new AssertionError("No activity started");
        }
        return next[0];
    }

    /**
     * The texts the visible text views under root show, in layout order.
     */
    public static List<String> screenText(View root) {
        List<String> out = new ArrayList<>();
        collectText(root, out);
        return out;
    }

    private static void collectText(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), out);
            }
        }
    }
}
