/*
 * Passes the data through each migration in list order, so each one sees the previous one's
 * output.
 */
package unnamed

class MigrationCleanUpCoroutine(
    private val migrations: List<Migration>,
    private val cleanUps: MutableList<ValueMapper>,
) : SuspendLambda(2, null) {

    override suspend fun run(startingData: Any?): Any? {
        var data = startingData
        for (migration in migrations) {
            // Each applied migration queues one clean-up task; if none applies, the input is
            // returned unchanged.
            if (migration.shouldMigrate(data)) {
                cleanUps.add(MigrationCleanUpTask(migration, null))
                data = migration.migrate(data)
            }
        }
        return data
    }
}
