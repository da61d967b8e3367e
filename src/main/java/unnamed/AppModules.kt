/*
 * Declares one Koin singleton: an AdKey built from the Context that Koin resolves, created on
 * first request and shared afterwards.
 */
package unnamed

import android.content.Context
import unnamed.AdKey
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The app's Koin definitions: the AdKey preference wrapper in the root scope (the first of the
 * bindings that DispatchFunction's registry case lists).
 */
object AppModules {
    @JvmField
    val mainModule: Module = module {
        single { AdKey(get<Context>()) }
    }
}
