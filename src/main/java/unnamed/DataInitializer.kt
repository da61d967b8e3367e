package unnamed

internal class DataInitializer<T : Any>(
    val store: InitLock,
    val state: InitState,
    val holder: DataHolder<T>,
    val migrations: MigrationList<T>
) {

    /**
     * Calls are serialized by the lock and are allowed only before state.initialized is set.
     */
    suspend fun updateData(transform: suspend (T) -> T): T {
        store.lock()
        try {
            if (state.initialized) {
                throw IllegalStateException("InitializerApi.updateData should not be " +
                    "called after initialization is complete.")
            }

            val newValue = transform.invoke(holder.value)

            // An equal result skips migrations and keeps the current value.
            if (newValue != holder.value) {
                migrations.migrate(newValue)
                holder.value = newValue
            }

            return holder.value
        } finally {
            // Released in finally so a throwing transform still frees the lock.
            store.unlock(null)
        }
    }
}
