// Stand-in for Google Analytics for Firebase's internal entity proto (com.google.android.gms.internal.measurement.l0,
// not served): the accessors AppUtils.convertEntity reads (type, has/get of string, number, boolean, list, name).
package com.google.android.gms.internal.measurement;

import java.util.List;

public class l0 {
    public int o() { return 0; }
    public boolean v() { return false; }
    public String q() { return ""; }
    public boolean u() { return false; }
    public double n() { return 0; }
    public List r() { return java.util.Collections.emptyList(); }
    public String p() { return ""; }
    public boolean t() { return false; }
    public boolean s() { return false; }
}
