/*
 * Holds offer and paywall lists in static fields and fills some of them from saved preferences or
 * a remote JSON config. loadBlockedPresetFilters fills blockedPresetFilters from a preference
 * holding a JSON int array. applyOfferConfig saves the raw config and decodes its paywall entries
 * with Gson. It then sorts each entry's products by the entry's position into the library, result,
 * cancel and after-purchase lists, writing that position's UI settings to preferences. Because the
 * lists are static, every reader sees whatever the last call left in them.
 */
package unnamed;

import android.content.Context;

import com.obrinex.cropvideo.remote_config.IapConfig;
import com.obrinex.cropvideo.remote_config.PaywallUiConfig;
import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class OfferConfigCache {
    /**
     * Save-click counts (per process) at which the editors skip the interstitial before rendering.
     * Nothing fills it yet, so no count is skipped.
     */
    public static final ArrayList skippedAdCounts = new ArrayList();
    /**
     * Every product met in applyOfferConfig, shown or not, is kept once by equals. Unlike the
     * per-position lists it is never cleared there, so it grows across calls.
     */
    public static final ArrayList allOfferProducts = new ArrayList();
    public static final ArrayList shieldInput = new ArrayList();
    public static final ArrayList tooltipInput = new ArrayList();
    public static final ArrayList closeInput = new ArrayList();
    /**
     * Per-position product lists rebuilt by applyOfferConfig. Only products whose isShow is true
     * go in, each once.
     */
    public static final ArrayList libraryOfferData = new ArrayList();
    public static final ArrayList resultOfferData = new ArrayList();
    public static final ArrayList afterPurchaseOfferData = new ArrayList();
    public static final ArrayList cancelOfferData = new ArrayList();
    public static final ArrayList osList = new ArrayList();
    public static final ArrayList lpList = new ArrayList();
    public static final ArrayList textOption = new ArrayList();
    public static final ArrayList allStickers = new ArrayList();
    public static final ArrayList pList = new ArrayList();
    public static final ArrayList blockedPresetFilters = new ArrayList();
    /** Render counts ("count_success_show") at which Next in the library opens the paywall for users who have not bought. */
    public static final ArrayList staleProducts = new ArrayList();

    /**
     * Returns the cached list when it already holds values, so the preference is read only until
     * something has been parsed into it.
     */
    public static ArrayList loadBlockedPresetFilters(EnhanceVideoActivity enhanceVideoActivity) {
        ArrayList filters = blockedPresetFilters;
        // An empty list counts as not loaded. A stored [] leaves it empty, so each call reads and
        // parses the preference again.
        if (!filters.isEmpty()) {
            return filters;
        }
        // A missing pref gives type_block_filter's default (PaywallUiConfig), [1, 2, 4, 5, 6, 7].
        String json = PrefsUtil.getString(enhanceVideoActivity, "PREFS_BLOCK_PRESET_FILTER", "[1,2,4,5,6,7]");
        try {
            JSONArray array = new JSONArray(json);
            int length = array.length();
            // Each entry is read with getInt. For example, [3,"x"] adds 3 and then throws on the
            // second entry.
            for (int i = 0; i < length; i++) {
                filters.add(Integer.valueOf(array.getInt(i)));
            }
            return filters;
        } catch (Throwable ignored) {
            return filters;
        }
    }

    public static void applyOfferConfig(Context context, String json) {
        ArrayList cancelOffers = cancelOfferData;
        ArrayList afterPurchaseOffers = afterPurchaseOfferData;
        ArrayList resultOffers = resultOfferData;
        ArrayList libraryOffers = libraryOfferData;
        // An empty string is ignored and leaves the lists and preferences as they were.
        if (json.length() > 0) {
            try {
                // The raw JSON is saved before parsing, so it stays stored even when the parse
                // below fails.
                PrefsUtil.put(context, "PREFS_JSON_IAP_CONFIG_OFFER", json);
                JSONObject root = new JSONObject(json);
                com.google.gson.Gson mapper = new com.google.gson.Gson();
                Type type = TypeToken.getParameterized(List.class, PaywallUiConfig.class).getType();
                // The paywall field is read as a string and decoded by Gson into a list of
                // configs. A null result makes requireNonNull throw, which the catch records.
                List<PaywallUiConfig> list = (List) mapper.fromJson(root.getString("paywall"), TypeToken.get(type));
                Objects.requireNonNull(list);
                // Clearing happens only after a successful decode, so a bad config keeps the
                // previous lists. A failure later in the loop leaves them partly rebuilt.
                libraryOffers.clear();
                resultOffers.clear();
                afterPurchaseOffers.clear();
                cancelOffers.clear();
                // The app-open count comes from preferences and is 0 when unset. It decides which
                // of the two library positions applies.
                int openCount = PrefsUtil.getInt(context, 0, "PREFS_COUNT_TIME_OPEN_APP");
                for (PaywallUiConfig paywallUiConfig : list) {
                    String position = paywallUiConfig.getPosition();
                    if (position != null) {
                        int branch = -1;
                        // The switch on hashCode narrows the position and equals confirms it. An
                        // unknown position, or a match whose count condition fails, leaves branch
                        // at -1, and the entry is skipped.
                        switch (position.hashCode()) {
                            case -1168645477:
                                // The ss3 entry applies only on the third open and the plain
                                // library entry only on the others. With openCount 3, only the ss3
                                // settings reach the shared library keys.
                                if (position.equals("offer_dialog_library_ss3") && openCount == 3) {
                                    branch = 0;
                                    break;
                                }
                                break;
                            case -1041210799:
                                if (position.equals("offer_dialog_result")) {
                                    branch = 2;
                                    break;
                                }
                                break;
                            case -454234552:
                                if (position.equals("offer_dialog_cancel_billing_ob")) {
                                    branch = 3;
                                    break;
                                }
                                break;
                            case 1150865671:
                                if (position.equals("offer_dialog_library") && openCount != 3) {
                                    branch = 1;
                                    break;
                                }
                                break;
                            case 1462316158:
                                if (position.equals("offer_dialog_after_pw")) {
                                    branch = 4;
                                    break;
                                }
                                break;
                        }
                        ArrayList allProducts = allOfferProducts;
                        switch (branch) {
                            case 0:
                                // Writes the same library keys as the plain entry, but the session
                                // value is fixed at 3 and not read from getSessionShow.
                                PrefsUtil.put(context, "PREFS_TYPE_OFFER_DIALOG_LIBRARY", paywallUiConfig.getUiPaywall());
                                PrefsUtil.put(context, "PREFS_IS_ENABLE_OFFER_DIALOG_LIBRARY", Boolean.valueOf(paywallUiConfig.isEnable()));
                                PrefsUtil.put(context, "PREFS_SESSION_SHOW_OFFER_DIALOG_LIBRARY", 3);
                                // A null product list or null product is skipped. Every product
                                // joins allOfferProducts, but only shown ones join this position's
                                // list, each once by equals.
                                List<IapConfig> ss3Products = paywallUiConfig.getProducts();
                                if (ss3Products != null) {
                                    for (IapConfig product : ss3Products) {
                                        if (product != null) {
                                            if (!allProducts.contains(product)) {
                                                allProducts.add(product);
                                            }
                                            if (product.isShow() && !libraryOffers.contains(product)) {
                                                libraryOffers.add(product);
                                            }
                                        }
                                    }
                                }
                                break;
                            // Several entries with the same position each overwrite these keys, so
                            // the last one wins, while their products accumulate in the list.
                            case 1:
                                PrefsUtil.put(context, "PREFS_TYPE_OFFER_DIALOG_LIBRARY", paywallUiConfig.getUiPaywall());
                                PrefsUtil.put(context, "PREFS_IS_ENABLE_OFFER_DIALOG_LIBRARY", Boolean.valueOf(paywallUiConfig.isEnable()));
                                PrefsUtil.put(context, "PREFS_SESSION_SHOW_OFFER_DIALOG_LIBRARY", Integer.valueOf(paywallUiConfig.getSessionShow()));
                                List<IapConfig> libraryProducts = paywallUiConfig.getProducts();
                                if (libraryProducts != null) {
                                    for (IapConfig product : libraryProducts) {
                                        if (product != null) {
                                            if (!allProducts.contains(product)) {
                                                allProducts.add(product);
                                            }
                                            if (product.isShow() && !libraryOffers.contains(product)) {
                                                libraryOffers.add(product);
                                            }
                                        }
                                    }
                                }
                                break;
                            case 2:
                                // The result and cancel positions store only the UI type and the
                                // enabled flag; no session value is written for them.
                                PrefsUtil.put(context, "PREFS_TYPE_OFFER_DIALOG_RESULT", paywallUiConfig.getUiPaywall());
                                PrefsUtil.put(context, "PREFS_IS_ENABLE_OFFER_DIALOG_RESULT", Boolean.valueOf(paywallUiConfig.isEnable()));
                                List<IapConfig> resultProducts = paywallUiConfig.getProducts();
                                if (resultProducts != null) {
                                    for (IapConfig product : resultProducts) {
                                        if (product != null) {
                                            if (!allProducts.contains(product)) {
                                                allProducts.add(product);
                                            }
                                            if (product.isShow() && !resultOffers.contains(product)) {
                                                resultOffers.add(product);
                                            }
                                        }
                                    }
                                }
                                break;
                            case 3:
                                PrefsUtil.put(context, "PREFS_TYPE_OFFER_DIALOG_CANCEL_BILLING_OB", paywallUiConfig.getUiPaywall());
                                PrefsUtil.put(context, "PREFS_IS_ENABLE_OFFER_DIALOG_CANCEL_BILLING_OB", Boolean.valueOf(paywallUiConfig.isEnable()));
                                List<IapConfig> cancelProducts = paywallUiConfig.getProducts();
                                if (cancelProducts != null) {
                                    for (IapConfig product : cancelProducts) {
                                        if (product != null) {
                                            if (!allProducts.contains(product)) {
                                                allProducts.add(product);
                                            }
                                            if (product.isShow() && !cancelOffers.contains(product)) {
                                                cancelOffers.add(product);
                                            }
                                        }
                                    }
                                }
                                break;
                            case 4:
                                // Works like the result and cancel cases, filling
                                // afterPurchaseOfferData.
                                PrefsUtil.put(context, "PREFS_TYPE_OFFER_DIALOG_AFTER_PW", paywallUiConfig.getUiPaywall());
                                PrefsUtil.put(context, "PREFS_IS_ENABLE_OFFER_DIALOG_AFTER_PW", Boolean.valueOf(paywallUiConfig.isEnable()));
                                List<IapConfig> afterPwProducts = paywallUiConfig.getProducts();
                                if (afterPwProducts != null) {
                                    for (IapConfig product : afterPwProducts) {
                                        if (product != null) {
                                            if (!allProducts.contains(product)) {
                                                allProducts.add(product);
                                            }
                                            if (product.isShow() && !afterPurchaseOffers.contains(product)) {
                                                afterPurchaseOffers.add(product);
                                            }
                                        }
                                    }
                                    break;
                                }
                                break;
                        }
                    }
                }
            } catch (Exception e) {
                // Any Exception from saving, parsing or the loop is sent to Crashlytics and not
                // rethrown. Preferences written before it stay written.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
}
