/*
 * Cancels the pending virtual-subscription query once preferences arrive with a non-null
 * subscribed flag, because the real subscription state is then known.
 */
package circlet.settings

import circlet.client.api.ChannelPreferences2
import kotlinx.coroutines.Deferred

private class VirtuallySubscribedCanceller(private val virtuallySubscribedDeferred: Deferred<*>) : (ChannelPreferences2?) -> Unit {
    override fun invoke(it: ChannelPreferences2?) {
        if (it?.subscribed != null) {
            virtuallySubscribedDeferred.cancel()
        }
    }
}
