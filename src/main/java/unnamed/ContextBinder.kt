/*
 * Adds one Koin module that holds the application context. The Application binding is registered
 * only when that context really is an Application.
 */
package unnamed

import android.app.Application
import android.content.Context
import org.koin.core.KoinApplication
import org.koin.dsl.module

/** Makes the application context (as Context and as Application) resolvable from Koin. */
object ContextBinder {
    @JvmStatic
    fun bindContext(context: Context, application: KoinApplication) {
        // Falls back to the given context when it has no application context.
        val appContext = context.applicationContext ?: context
        application.modules(module {
            single<Context> { appContext }
            if (appContext is Application) {
                single<Application> { appContext }
            }
        })
    }
}
