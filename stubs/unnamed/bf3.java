// Stand-in for Play services parcel helper constants (obfuscated, not served): only what AdRequestHolder's accept branch uses.
package unnamed;

public final class bf3 {
    public static int a;

    private bf3() {
    }
}
