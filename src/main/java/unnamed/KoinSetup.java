/*
 * A Function1 used as Koin's start-up declaration block. Kind 1 passes the KoinApplication and the
 * stored context to WorkManagerInitializer.initialize, so this path and the startup path load the
 * same modules. Any other kind throws.
 */
package unnamed;

import android.content.Context;

import com.obrinex.cropvideo.startup.WorkManagerInitializer;

import org.koin.core.KoinApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Koin start-up declaration. Kind 1: a screen starts Koin itself when the startup
 * initializer has not (the app's modules, as WorkManagerInitializer loads them).
 */
public final class KoinSetup implements Function1<KoinApplication, Unit> {
    public final Context context;
    public final int kind;

    public KoinSetup(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Unit invoke(KoinApplication application) {
        if (kind != 1) {
            throw new IllegalStateException("KoinSetup kind " + kind);
        }
        WorkManagerInitializer.initialize(context, application);
        return Unit.INSTANCE;
    }
}
