// Stand-in for the Google Mobile Ads SDK's shingle fingerprint hash (MiscUtils.hashShingles): only what it uses.
package unnamed;

public final class ColorStateLists {
    private ColorStateLists() {
    }

    public static long fingerprint(String text) {
        return text.hashCode();
    }
}
