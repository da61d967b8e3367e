// Stand-in for the Google Mobile Ads SDK flag table (obfuscated, not served): only what AdRequestHolder's buildRequest branch uses.
package unnamed;

public final class q64 {
    public static final i64 qc = new i64();
    public static final i64 k2 = new i64();
    public static final i64 c5 = new i64();
    public static final i64 t2 = new i64();

    private q64() {
    }
}
