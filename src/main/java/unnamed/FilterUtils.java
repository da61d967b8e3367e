/*
 * Process-wide static lists. The references are final, but other code fills and changes their
 * contents, and nothing here locks them.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The paywall's product lists, shared by the whole process: the remote IapConfig entries and, per
 * paywall position, the offers shown there. They stay empty until remote values fill them, and
 * the paywall then shows only its built-in subscriptions.
 */
public final class FilterUtils {
    /**
     * These are raw ArrayList types, so element types are checked only where entries are read and
     * cast.
     */
    public static final ArrayList iapConfigs = new ArrayList();
    public static final ArrayList onboardOffers = new ArrayList();
    public static final ArrayList blockRatioCropOffers = new ArrayList();
    public static final ArrayList inAppOffers = new ArrayList();
    public static final ArrayList blockFilterOffers = new ArrayList();
    public static final ArrayList nextListVideoOffers = new ArrayList();
    public static final ArrayList renderVideoOffers = new ArrayList();

    private FilterUtils() {
    }
}
