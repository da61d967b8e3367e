// Stand-in for the Google Mobile Ads SDK's shingle fingerprint hash (MiscUtils.hashShingles): only what it uses.
package unnamed;

public final class ColorStateLists {
    private ColorStateLists() {
    }

    /** Opens the link in the browser (used by the in-house ads' policy links). */
    public static void openUrl(android.content.Context context, String url) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException ignored) {
        }
    }

    /** Converts dp to pixels with the context's display density. */
    public static int dpToPx(android.content.Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    public static long fingerprint(String text) {
        return text.hashCode();
    }
}
