/*
 * One Function2 serves every definition of the module. invoke first fetches the Context from the
 * scope, and Koin's lookup throws if no Context is defined. It then builds a new object for kind,
 * so caching depends on how Koin registers each definition.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The definitions of the app's Koin module (DispatchFunction case 0), picked by kind:
 * 0 AdKey, 1 MediaRepository, 2 MediaViewModel, 3 ViewStateHolder, 4 ConfirmDialog.
 */
public final class KoinDefinition implements Function2<Scope, ParametersHolder, Object> {
    public final int kind;

    public KoinDefinition(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder params) {
        Context context = scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        switch (kind) {
            case 0:
                return new AdKey(context);
            case 1:
                return new MediaRepository(context);
            case 2:
                // The view model is given the application context cast to Application.
                return new MediaViewModel((Application) context.getApplicationContext());
            case 3:
                return new ViewStateHolder();
            // Every kind above 3 reaches this branch, not only 4. A scope whose source is not a
            // Context falls back to the resolved Context.
            default:
                // An activity scope's source is its activity, which the dialog needs as its context.
                Object source = scope.get_source();
                return new ConfirmDialog(source instanceof Context ? (Context) source : context);
        }
    }
}
