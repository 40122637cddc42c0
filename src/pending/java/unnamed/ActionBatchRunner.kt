/*
 * Applies migrations through one DataStoreInitializer update, then runs every clean-up action
 * MigrationApplier may have added, even when earlier ones fail.
 */
package unnamed

internal object ActionBatchRunner {

    suspend fun runAll(migrations: kotlin.collections.List<Any?>, initializer: DataStoreInitializer) {
        val cleanUps = ArrayList<suspend () -> Unit>()
        initializer.updateData(MigrationApplier(migrations, cleanUps)::invoke)
        // The first failure is rethrown after all actions have run, with later ones attached as
        // suppressed.
        var first: Throwable? = null
        for (action in cleanUps) {
            try {
                action()
            } catch (e: Throwable) {
                if (first == null) {
                    first = e
                } else {
                    first.addSuppressed(e)
                }
            }
        }
        if (first != null) throw first
    }
}
