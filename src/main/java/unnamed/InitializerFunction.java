/*
 * Each invoke of kind 2 creates a new AdKey on the application. Having one per session depends on
 * the caller caching the result, and any other kind throws.
 */
package unnamed;

import com.obrinex.cropvideo.CropVideoApplication;

/**
 * The application's lazy values. Kind 2: the AdKey preference wrapper of the session.
 */
public final class InitializerFunction implements Initializer {
    public final int kind;
    public final CropVideoApplication app;

    public InitializerFunction(int kind, CropVideoApplication app) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            return new AdKey(app);
        }
        throw new IllegalStateException("InitializerFunction kind " + kind);
    }
}
