/*
 * Supplies adapter entries by network name, in one of two modes fixed by the constructor used.
 * Mode 0 caches one entry per name in a HashMap and creates it through the factory on first
 * request. Mode 1 builds a new entry on each call, taking the bidding adapter from the factory or
 * from a registry depending on a runtime flag, and returns null when none is found. The store
 * field holds the map or the registry to match the mode.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzfmd;

import java.util.HashMap;

import org.json.JSONObject;

public final class AdapterCreator implements AdapterProvider {
    public final int kind;
    public final Object store;
    public final AdapterFactory adapterFactory;

    public AdapterCreator(AdapterFactory adapterFactory) {
        this.kind = 0;
        this.store = new HashMap();
        this.adapterFactory = adapterFactory;
    }

    public AdapterCreator(AdapterRegistry registry, AdapterFactory adapterFactory) {
        this.kind = 1;
        this.store = registry;
        this.adapterFactory = adapterFactory;
    }

    @Override
    public final AdapterEntry getOrCreateAdapter(String str, JSONObject jSONObject) throws zzfmd {
        BiddingAdapter biddingAdapter;
        AdapterEntry entry;
        switch (this.kind) {
            case 0:
                // The lock makes lookup and insert one step, so concurrent calls for the same name
                // get the same entry and the factory runs once per name.
                synchronized (this) {
                    entry = (AdapterEntry) ((HashMap) this.store).get(str);
                    if (entry == null) {
                        AdapterFactory factory = this.adapterFactory;
                        entry = new AdapterEntry(factory.createAdapter(str, jSONObject), new AdapterCallback(), str);
                        ((HashMap) this.store).put(str, entry);
                    }
                }
                return entry;
            default:
                boolean booleanValue = ((Boolean) ClientSingletons.instance.flags.get(Flags.createRtbAdapterDirectly)).booleanValue();
                if (booleanValue) {
                    try {
                        biddingAdapter = this.adapterFactory.createBiddingAdapter(str);
                    } catch (RemoteException e) {
                        int level = AdLog.level;
                        AdLog.warn("Coundn't create RTB adapter: ", e);
                        biddingAdapter = null;
                    }
                } else {
                    if (((AdapterRegistry) this.store).adapters.containsKey(str)) {
                        biddingAdapter = (BiddingAdapter) ((AdapterRegistry) this.store).adapters.get(str);
                    } else {
                        biddingAdapter = null;
                    }
                }
                if (biddingAdapter != null) {
                    return new AdapterEntry(biddingAdapter, new BiddingAdapterCallback(), str);
                }
                return null;
        }
    }
}
