package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Starts the owner's service source, registers a new [StreamSubscription] on the service and
 * then suspends until the coroutine is cancelled.
 */
class AwaitSubscriptionCoroutine(
    private val owner: SubscriptionOwner,
) : suspend (SubscriptionScope) -> Nothing {

    override suspend fun invoke(scope: SubscriptionScope): Nothing {
        // The continuation is never resumed, so only cancellation ends this call. The subscription
        // is stored after the source has started.
        suspendCancellableCoroutine<Nothing> { continuation ->
            val service = owner.service
            val source = service.source
            source.start()
            val subscription = StreamSubscription(service, source)
            service.subscription.set(subscription)
            continuation.invokeOnCancellation(SubscriptionCancelHandler(scope, owner))
        }
    }
}
