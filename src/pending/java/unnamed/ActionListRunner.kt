/*
 * Runs findAndRunDelegate on each queued ContentNode in iteration order. Every item gets a fresh
 * TaskDispatcher2 built from the same rect.
 */
package unnamed

class ActionListRunner : ContentSource {

    val actions: ActionQueue<ContentNode> = ActionQueue(arrayOfNulls<ContentNode>(16))

    suspend fun runActions(rect: Rect2) {
        for (item in actions) {
            val dispatcher = TaskDispatcher2(rect, 6)
            item.findAndRunDelegate(dispatcher)
        }
    }
}
