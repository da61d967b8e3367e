package unnamed;

import android.graphics.Path;

/**
 * Interface which contains a path value.
 */
public interface PathProvider extends DrawContent {

    Path getPath();
}
