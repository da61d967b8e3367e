// Stand-in for Pangle SDK class com.bytedance.sdk.openadsdk.api.init.PAGConfig (not served).
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGConfig {
    public final String appId;
    public final String packageName;

    private PAGConfig(String appId, String packageName) {
        this.appId = appId;
        this.packageName = packageName;
    }

    public static final class Builder {
        private String appId;
        private String packageName;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(appId, packageName);
        }
    }
}
