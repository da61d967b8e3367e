/*
 * Value class for session settings. All five fields are boxed types, so each one may be null.
 * equals, hashCode and toString all use the five fields in the same order, so two instances with
 * equal fields are equal and produce the same hash.
 */
package unnamed;

public final class SessionConfigs {

    /**
     * Because the fields are boxed, null here is a separate value from false or 0.
     */
    public final Boolean sessionEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionRestartTimeout;
    public final Integer cacheDuration;
    public final Long cacheUpdatedTime;

    public SessionConfigs(
            Boolean sessionEnabled,
            Double sessionSamplingRate,
            Integer sessionRestartTimeout,
            Integer cacheDuration,
            Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionRestartTimeout = sessionRestartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Only SessionConfigs instances can be equal. Any other type, or null, gives false.
        if (!(other instanceof SessionConfigs)) return false;

        SessionConfigs that = (SessionConfigs) other;

        // The fields are compared in declaration order, and the first difference returns false.
        if (!ErrorThrower.safeEquals(this.sessionEnabled, that.sessionEnabled)) return false;
        if (!ErrorThrower.safeEquals(this.sessionSamplingRate, that.sessionSamplingRate))
            return false;
        if (!ErrorThrower.safeEquals(this.sessionRestartTimeout, that.sessionRestartTimeout))
            return false;
        if (!ErrorThrower.safeEquals(this.cacheDuration, that.cacheDuration)) return false;
        if (!ErrorThrower.safeEquals(this.cacheUpdatedTime, that.cacheUpdatedTime)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a factor of 31, and a null field adds 0. For example, with
        // only sessionEnabled set to TRUE, the result is 1231 multiplied by 31 four times, which
        // is 1136854351. With all fields null, the result is 0.
        int result = 0;

        result = 31 * result + (this.sessionEnabled == null ? 0 : this.sessionEnabled.hashCode());
        result =
                31 * result
                        + (this.sessionSamplingRate == null ? 0 : this.sessionSamplingRate.hashCode());
        result =
                31 * result
                        + (this.sessionRestartTimeout == null ? 0 : this.sessionRestartTimeout.hashCode());
        result = 31 * result + (this.cacheDuration == null ? 0 : this.cacheDuration.hashCode());
        result = 31 * result + (this.cacheUpdatedTime == null ? 0 : this.cacheUpdatedTime.hashCode());

        return result;
    }

    @Override
    public final String toString() {
        // Unset fields are printed as "null", for example "SessionConfigs(sessionEnabled=null,
        // ...)".
        return "SessionConfigs(sessionEnabled="
                + this.sessionEnabled
                + ", sessionSamplingRate="
                + this.sessionSamplingRate
                + ", sessionRestartTimeout="
                + this.sessionRestartTimeout
                + ", cacheDuration="
                + this.cacheDuration
                + ", cacheUpdatedTime="
                + this.cacheUpdatedTime
                + ")";
    }
}
