/*
 * An immutable wrapper around a platform locale list, built from a comma-separated tag string. Its
 * equality, hash and text all come from the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class AppLocales {
    /**
     * A shared instance returned for a null or empty tag string; it wraps a list of zero locales.
     */
    public static final AppLocales EMPTY;

    static {
        EMPTY = new AppLocales(new LocaleListWrapper(new LocaleList(new Locale[0])));
    }

    public final LocaleListWrapper delegate;

    public AppLocales(LocaleListWrapper wrapper) {
        this.delegate = wrapper;
    }

    public static AppLocales fromLanguageTags(String tags) {
        if (tags == null || tags.isEmpty()) {
            return EMPTY;
        }
        // The -1 limit keeps empty and trailing pieces, so "en,fr," gives three tags rather than
        // two, and each piece is parsed whether empty or not.
        String[] split = tags.split(",", -1);
        int length = split.length;
        Locale[] localeArr = new Locale[length];
        for (int i = 0; i < length; i++) {
            String tag = split[i];
            int flags = LocaleConstants.FLAGS;
            localeArr[i] = Locale.forLanguageTag(tag);
        }
        return new AppLocales(new LocaleListWrapper(new LocaleList(localeArr)));
    }

    public final boolean equals(Object obj) {
        return (obj instanceof AppLocales) && this.delegate.equals(((AppLocales) obj).delegate);
    }

    public final int hashCode() {
        return this.delegate.list.hashCode();
    }

    public final String toString() {
        return this.delegate.list.toString();
    }
}
