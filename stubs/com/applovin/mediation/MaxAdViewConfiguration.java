// Stand-in for AppLovin MAX SDK class com.applovin.mediation.MaxAdViewConfiguration (not served).
package com.applovin.mediation;

public final class MaxAdViewConfiguration {
    public enum AdaptiveType { NONE, ANCHORED, INLINE }

    /**
     * These settings are public fields here; AppLovin's class reads them through getters.
     */
    public final AdaptiveType adaptiveType;
    public final int adaptiveWidth;
    public final int inlineMaximumHeight;

    private MaxAdViewConfiguration(Builder b) {
        adaptiveType = b.adaptiveType;
        adaptiveWidth = b.adaptiveWidth;
        inlineMaximumHeight = b.inlineMaximumHeight;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AdaptiveType adaptiveType = AdaptiveType.NONE;
        private int adaptiveWidth = -1;
        private int inlineMaximumHeight = -1;

        public Builder setAdaptiveType(AdaptiveType type) {
            adaptiveType = type;
            return this;
        }

        public Builder setAdaptiveWidth(int widthDp) {
            adaptiveWidth = widthDp;
            return this;
        }

        public Builder setInlineMaximumHeight(int heightDp) {
            inlineMaximumHeight = heightDp;
            return this;
        }

        public MaxAdViewConfiguration build() {
            return new MaxAdViewConfiguration(this);
        }
    }
}
