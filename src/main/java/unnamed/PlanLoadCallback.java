/*
 * Reports one plan: the parsed PlanInfo on success, or a failure with no details.
 */
package unnamed;

/**
 * Result of loading one paywall plan's price.
 */
public interface PlanLoadCallback {
    void onSuccess(PlanInfo planInfo);

    void onFailure();
}
