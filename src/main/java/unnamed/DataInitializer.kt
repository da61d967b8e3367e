/*
 * Applies updates to a shared value before initialization finishes, one caller at a time under the
 * mutex; once the shared flag is set, updateData throws instead.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

internal class DataInitializer<T : Any>(
    val store: Mutex,
    val state: Ref.BooleanRef,
    val holder: Ref.ObjectRef<T>,
    val migrations: MigrationList<T>
) {

    suspend fun updateData(transform: suspend (T) -> T): T {
        store.lock()
        try {
            if (state.element) {
                throw IllegalStateException("InitializerApi.updateData should not be " +
                    "called after initialization is complete.")
            }

            val newValue = transform.invoke(holder.element)

            // Equality, not identity, decides this: an equal result skips migrate and keeps the
            // old object.
            if (newValue != holder.element) {
                migrations.migrate(newValue)
                holder.element = newValue
            }

            return holder.element
        } finally {
            store.unlock(null)
        }
    }
}
