/*
 * Runs one of three actions for an ad screen, picked by an index fixed at construction, using the
 * owner's requester callbacks and activity.
 */
package unnamed;

public final class AdActionRunnable implements Runnable {
    /**
     * Picks the action. 0 dismisses and finishes, 1 reports the remove-ads click, and any other
     * value opens the policy page.
     */
    public final int k;
    public final AdActionOwner owner;

    public AdActionRunnable(AdActionOwner owner, int i) {
        this.k = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.k;
        AdActionOwner owner = this.owner;
        switch (i) {
            // The dismissal callback fires before finish(). The activity is finished even when the
            // requester or its callback is null.
            case 0:
                AdRequester adRequester = owner.requester;
                if (adRequester != null) {
                    FullScreenCallback fullScreenCallback = adRequester.callback;
                    if (fullScreenCallback != null) {
                        fullScreenCallback.onAdDismissedFullScreenContent();
                    }
                }
                owner.activity.finish();
                break;
            case 1:
                AdRequester adRequester2 = owner.requester;
                if (adRequester2 != null) {
                    AdListenerAdapter adListenerAdapter = adRequester2.adListener;
                    if (adListenerAdapter != null) {
                        adListenerAdapter.onRemoveAllAdsClicked();
                    }
                }
                break;
            default:
                ColorStateLists.openUrl(owner.activity, "https://policy.example/inhouse-ads");
                break;
        }
    }
}
