/*
 * Runs a transform on the current data store value under a mutex, writing and storing the result
 * only when it changed, and refuses once initialization is flagged complete.
 */
package unnamed

internal class DataStoreInitializer(
    val mutex: LockApi,
    val initialized: FlagRef,
    val dataStore: ValueRef,
    val migrator: DataWriter,
) {
    suspend fun updateData(transform: suspend (t: kotlin.Any?) -> kotlin.Any?): kotlin.Any? {
        mutex.lock()
        try {
            check(!initialized.element) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }

            val newData = transform(dataStore.element)
            val oldData = dataStore.element

            // An equal result skips migrator.write, so an unchanged transform causes no write.
            if (newData != oldData) {
                migrator.write(newData)
                dataStore.element = newData
            }

            return dataStore.element
        } finally {
            mutex.unlock(null)
        }
    }
}
