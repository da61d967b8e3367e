// Stand-in for a Google Mobile Ads SDK renderer (obfuscated, not served): only what MultiRoleHolder's onVolumeChanged branch uses.
package com.google.android.gms.internal.ads;

public class b {
    public E0 E0 = new E0();
    public Object N;

    public void h0(Object value) {
    }

    public static class E0 {
        public unnamed.VolumeState b = new unnamed.VolumeState();
    }
}
