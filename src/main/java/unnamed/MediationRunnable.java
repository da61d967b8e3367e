/*
 * A Runnable that passes its mediationManager, container, lifecycle owner and activity to one of
 * two static methods of com.applovin.impl.mediation.g, so the call can be handed off and run
 * later. caseId 0 calls f with these arguments and any other value calls t with the same
 * arguments.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public final class MediationRunnable implements Runnable {
    public final int caseId;
    public final com.applovin.impl.mediation.g mediationManager;
    public final ViewGroup container;
    public final ChunkPipeline lifecycleOwner;
    public final Activity activity;

    public MediationRunnable(
            com.applovin.impl.mediation.g manager,
            ViewGroup container,
            ChunkPipeline lifecycleOwner,
            Activity activity,
            int caseId) {
        this.caseId = caseId;
        this.mediationManager = manager;
        this.container = container;
        this.lifecycleOwner = lifecycleOwner;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int id = caseId;
        Activity activity = this.activity;
        ChunkPipeline lifecycleOwner = this.lifecycleOwner;
        ViewGroup container = this.container;
        com.applovin.impl.mediation.g manager = this.mediationManager;

        // Every caseId other than 0 takes the t branch.
        switch (id) {
            case 0:
                com.applovin.impl.mediation.g.f(manager, container, lifecycleOwner, activity);
                break;
            default:
                com.applovin.impl.mediation.g.t(manager, container, lifecycleOwner, activity);
                break;
        }
    }
}
