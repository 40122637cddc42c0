/*
 * Builds one variant for each VariantFactory source, using the ALTERNATE bit type when
 * key.alternate is set.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class KeyPairBuildAction(
    private val key: AmbientTileKey
) : suspend (CoroutineScope) -> KeyVariants? {
    override suspend fun invoke(scope: CoroutineScope): KeyVariants? {
        val type = if (key.alternate) BitType.ALTERNATE else BitType.DEFAULT
        // Any failure while building the variants, memory included, yields no result
        return try {
            // map runs eagerly, so a failure in any one source discards every variant already
            // built.
            KeyVariants(key, VariantFactory.sources.map { VariantFactory.create(it, key, type) })
        } catch (e: OutOfMemoryError) {
            null
        } catch (e: RuntimeException) {
            null
        }
    }
}
