/*
 * Puts one ResolveStats into a coroutine context, where it is found through the companion Key, so
 * code there shares it.
 */
package circlet.platform.client

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ResolveStatsContextElement(val stats: ResolveStats): AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<ResolveStatsContextElement>
}
