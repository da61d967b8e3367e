// Stand-in for Google Mobile Ads SDK class com.google.android.gms.ads.RequestConfiguration (not served).
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Only test device ids are kept here, unlike the SDK class, which also holds settings such as the
 * maximum ad content rating.
 */
public class RequestConfiguration {
    public static final String DEVICE_ID_EMULATOR = "B3EEABB8EE11C2BE770B684D95219ECB";
    private final List<String> testDeviceIds;

    private RequestConfiguration(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public Builder toBuilder() {
        return new Builder().setTestDeviceIds(testDeviceIds);
    }

    public static class Builder {
        private List<String> testDeviceIds = new ArrayList<>();

        public Builder setTestDeviceIds(List<String> ids) {
            testDeviceIds = new ArrayList<>(ids == null ? new ArrayList<>() : ids);
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(testDeviceIds);
        }
    }
}
