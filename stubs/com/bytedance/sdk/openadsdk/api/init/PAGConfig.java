// Stand-in for Pangle SDK class com.bytedance.sdk.openadsdk.api.init.PAGConfig (not served).
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGConfig {
    private PAGConfig() {
    }

    public static final class Builder {
        /**
         * The app id is ignored here; Pangle keeps it.
         */
        public Builder appId(String appId) {
            return this;
        }

        public Builder setPackageName(String packageName) {
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig();
        }
    }
}
