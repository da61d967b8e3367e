// Stands in for a library interface handing out a file (obfuscated library code, not served).
package unnamed;

import java.io.File;

public interface FileSupplier {
    File b();
}
