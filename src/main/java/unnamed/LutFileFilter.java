/*
 * Matches by name alone and is case-sensitive: hsl_lut_1.cube passes, while hsl_lut_1.CUBE and
 * lut_1.cube do not.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

/** Accepts the HSL LUT files that enhance renders leave in the cache: hsl_lut_*.cube. */
public final class LutFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        String name = file.getName();
        return name.startsWith("hsl_lut_") && name.endsWith(".cube");
    }
}
