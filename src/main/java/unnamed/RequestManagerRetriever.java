/*
 * Hands out RequestManager instances for a Context. On the main thread, a HostActivity, or a
 * wrapper whose base context leads to one, gets a manager tied to its lifecycle and cached in
 * lifecycleMap.managers. Every other case, including background threads and Application contexts,
 * shares one application-wide manager created lazily under double-checked locking. The frame
 * waiter is chosen once in the constructor from HardwareConfig flags and registered with each
 * activity served.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

public final class RequestManagerRetriever implements Handler.Callback {
    public static final FactoryImpl pool = new FactoryImpl(9);
    public final LifecycleManagerRegistry lifecycleMap = new LifecycleManagerRegistry(pool);
    /**
     * volatile so the double-checked creation in fromContext publishes a fully built manager to
     * other threads.
     */
    public volatile RequestManager appManager;
    public final FrameWaiter frameWaiter;

    public RequestManagerRetriever() {
        // FirstFrameWaiter only when both flags are set; otherwise a NoOpFrameWaiter.
        boolean useFirstFrameWaiter = (HardwareConfig.hardwareBitmapsBlocked && HardwareConfig.firstFrameWaitEnabled);

        if (useFirstFrameWaiter) {
            frameWaiter = new FirstFrameWaiter();
        } else {
            frameWaiter = new NoOpFrameWaiter(20);
        }
    }

    /**
     * Unwraps ContextWrapper layers recursively until an Activity appears; returns null when the
     * chain ends in anything else.
     */
    public static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public RequestManager fromContext(Context context) {
        if (context == null) {
            Checks.fail("You cannot start a load on a null Context");
            return null;
        } else if (Looper.myLooper() == Looper.getMainLooper() && !(context instanceof Application)) {
            if (context instanceof HostActivity) {
                return fromActivity((HostActivity) context);
            }
            // Recurses on the base context so a wrapper around an activity resolves to that
            // activity's manager; the non-null application context check gates the unwrap.
            if (context instanceof ContextWrapper
                    && ((ContextWrapper) context).getBaseContext().getApplicationContext() != null) {
                return fromContext(((ContextWrapper) context).getBaseContext());
            }
        }
        // Checked again inside the lock so two threads racing here build the manager only once.
        if (appManager == null) {
            synchronized (this) {
                if (appManager == null) {
                    com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get(context.getApplicationContext());
                    DefaultStub rmf = new DefaultStub(8);
                    DefaultStub rf = new DefaultStub(23);
                    Context applicationContext = context.getApplicationContext();
                    appManager = new RequestManager(glide, rmf, rf, applicationContext);
                }
            }
        }
        return appManager;
    }

    public RequestManager fromActivity(HostActivity activity) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return fromContext(activity.getApplicationContext());
        }
        if (activity.isDestroyed()) {
            Checks.fail("You cannot start a load for a destroyed activity");
            return null;
        }
        frameWaiter.register(activity);
        Activity foundActivity = findActivity(activity);
        // Counts as visible when no Activity is found or it is not finishing; this decides whether
        // a new manager starts at once.
        boolean isActivityVisible = foundActivity == null || !foundActivity.isFinishing();
        com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get(activity.getApplicationContext());
        ActivityLifecycle lifecycle = activity.lifecycle;
        SupportFragmentManager fragmentManager = activity.supportFragmentManager();
        HashMap managers = lifecycleMap.managers;
        Util.assertMainThread();
        Util.assertMainThread();
        // One manager per lifecycle: a cached one is returned as is, without onStart being called
        // again.
        RequestManager existing = (RequestManager) managers.get(lifecycle);
        if (existing == null) {
            LifecycleAdapter lifecycleAdapter = new LifecycleAdapter(lifecycle);
            SupportTreeNode treeNode = new SupportTreeNode(lifecycleMap, fragmentManager);
            RequestManager requestManager = new RequestManager(glide, lifecycleAdapter, treeNode, activity);
            managers.put(lifecycle, requestManager);
            lifecycleAdapter.addListener(new LifecycleRemovalListener(lifecycleMap, lifecycle));
            if (isActivityVisible) {
                requestManager.onStart();
            }
            return requestManager;
        }
        return existing;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Always returns false, so no message is reported as handled.
        return false;
    }
}
