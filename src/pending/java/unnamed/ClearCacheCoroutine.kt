/*
 * Clears the cached data for one profile id, using the owner's application context and
 * preferences.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ClearCacheCoroutine(private val owner: ProfileViewModel, private val id: Long) : SuspendLambda(2, null) {

    override suspend fun CoroutineScope.run() {
        ProfileCacheCleaner.clear(owner.context.applicationContext, owner.preferences, id)
    }
}
