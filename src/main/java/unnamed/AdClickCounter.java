/*
 * Counts clicks per ad unit: each onAdClicked adds one to the count stored under this ad's unit id
 * in the shared ClickStore, starting at 1.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class AdClickCounter implements AdClickListener {

    public final ClickStore clickStore;
    public final AdInfo adInfo;

    public AdClickCounter(ClickStore clickStore, AdInfo adInfo) {
        this.clickStore = clickStore;
        this.adInfo = adInfo;
    }

    @Override // unnamed.AdClickListener
    public final void onAdClicked() {
        AdInfo adInfo = this.adInfo;
        ClickStore clickStore = this.clickStore;
        String adUnitId = adInfo.adUnitId;
        // The lock makes get-then-put atomic, so two clicks can't both read 3 and both write 4.
        synchronized (clickStore.lock) {
            ConcurrentHashMap concurrentHashMap = clickStore.clickCounts;
            Integer num = (Integer) concurrentHashMap.get(adUnitId);
            concurrentHashMap.put(adUnitId, num == null ? 1 : Integer.valueOf(num.intValue() + 1));
        }
    }
}
