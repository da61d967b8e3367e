/*
 * Holds a Context chosen by a mode flag, and get returns HashUtils.computeDeviceHash computed from
 * that context.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public final class ContextSupplier implements ObjectWrapper {

    public final Context appContext;

    public ContextSupplier(@NonNull Context context, int k) {
        // With k equal to 1, the application context is stored after both contexts pass the null
        // checks. With any other value, the given context is kept as it is.
        switch (k) {
            default:
                appContext = context;
                break;
            case 1:
                AdHelper.requireNonNull(context);
                Context applicationContext = context.getApplicationContext();
                AdHelper.requireNonNull(applicationContext);
                appContext = applicationContext;
                break;
        }
    }

    @Override
    public Object get() {
        return HashUtils.computeDeviceHash(appContext);
    }
}
