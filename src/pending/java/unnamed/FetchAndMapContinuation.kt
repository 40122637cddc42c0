/*
 * A suspend block that calls the owner's fetchAndMap, reading the fetch result, component registry
 * and options from shared references at the moment it runs.
 */
package unnamed

import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope

internal class FetchAndMapContinuation(
    private val owner: ImageLoaderHolder,
    private val fetchResult: ObjectRef<Any?>,
    private val components: ObjectRef<Any?>,
    private val request: ImageRequest,
    private val mappedData: Any,
    private val options: ObjectRef<Any?>,
    private val eventListener: EventListenerHolder,
) : suspend (CoroutineScope) -> Any? {

    /**
     * These references must already hold values of the cast types when the block runs, or the
     * casts throw.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        owner.fetchAndMap(
            fetchResult.element as FetchResult,
            components.element as ComponentRegistry,
            request,
            mappedData,
            options.element as Options,
            eventListener,
        )
}
