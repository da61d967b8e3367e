// Stand-in for kotlin.text.Regex's native pattern holder (DeferredAction 13): only what that branch uses.
package unnamed;

import java.util.regex.Pattern;

public class PatternHolder {
    public final Pattern pattern;

    public PatternHolder(Pattern pattern) {
        this.pattern = pattern;
    }
}
