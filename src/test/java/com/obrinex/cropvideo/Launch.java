/*
 * Starts the app on the Robolectric host the way a device would. It first creates every content
 * provider listed in the manifest, then opens the activity named by the launch intent. Next it
 * advances the main looper's clock so that delayed splash work runs, and opens the screen the
 * launcher started, if any. startProviders must run before the launcher activity is set up. The
 * other tests reuse start, open and nextScreen, and the run test prints the texts of the reached
 * screen.
 */
package com.obrinex.cropvideo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PrefsUtil;

/**
 * The program's start on the Robolectric host, as the README's start command runs it: the launcher
 * activity from the manifest's MAIN/LAUNCHER intent after the Application and the manifest's content
 * providers (androidx.startup with the app's initializer), the splash let finish, then the screen it reaches, printed with its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /**
     * The host's part that Robolectric leaves out: the manifest's content providers, among them
     * androidx.startup's InitializationProvider with the app's initializer, and the FileProvider.
     */
    @SuppressWarnings("unchecked")
    public static void startProviders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // GET_PROVIDERS fills info.providers from the manifest, and GET_META_DATA carries each
        // provider's meta-data, which create(provider) passes on to the instance.
        PackageInfo info = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        for (ProviderInfo provider : info.providers) {
            // Passing the ProviderInfo rather than a bare authority keeps the manifest's authority
            // and meta-data for each provider, so initializers read from meta-data can see them.
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
        }
    }

    /** Starts the launcher and returns the screen that the splash routes to (or the launcher itself). */
    public static Activity start(int splashSeconds) throws Exception {
        // Providers come first so that their onCreate work has run before the launcher's onCreate,
        // in the order the platform uses.
        startProviders();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity start = open(launch);
        // Only posts due within splashSeconds run; for example, start(5) fires a 3 s splash delay
        // but not a 10 s one, and in that case no next screen is found and the launcher itself is
        // returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(splashSeconds));
        Intent next = nextScreen(start);
        return next == null ? start : open(next);
    }

    /** The next activity intent a screen started (null when none), past any runtime permission request. */
    static Intent nextScreen(Activity screen) {
        // Each call removes the intent it returns from the shadow's queue, so the loop consumes
        // permission requests and leaves later intents queued.
        Intent next = shadowOf(screen).getNextStartedActivity();
        // A runtime permission request is the system's dialog, not a screen of the app.
        while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            next = shadowOf(screen).getNextStartedActivity();
        }
        return next;
    }

    /** The app's preferences (PrefsUtil's file). */
    static SharedPreferences prefs() {
        return PrefsUtil.getPrefs(RuntimeEnvironment.getApplication());
    }

    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() drives the activity through create, start, post-create and resume, so the screen
        // is visible and laid out when it is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void texts(View view, StringBuilder out) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so texts inside hidden
        // containers are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Texts are emitted depth-first in child order, one per line with a two-space indent, and
        // empty ones are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void run() throws Exception {
        // A five-second splash window is enough for the route these tests expect.
        Activity screen = start(5);
        StringBuilder out = new StringBuilder("Reached " + screen.getClass().getSimpleName() + ", showing:\n");
        texts(screen.getWindow().getDecorView(), out);
        System.out.println(out);
    }
}
