/*
 * Policy over a FormatLike frame giving priority, eligibility and resolution, with one shared
 * default helper.
 */
package unnamed;

public interface RequestPolicy {
    public static final HelperFactory DEFAULT_HELPER = new HelperFactory(13);

    int computePriority(FormatLike frame);

    boolean isEligible(FormatLike frame);

    FormatResult resolve(FormatLike frame);
}
