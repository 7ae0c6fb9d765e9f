/*
 * Starts the virtual-subscription query and attaches arena updates to the channel once its id is
 * known. It then stores the query result and marks the view model ready.
 */
package circlet.settings

import java.util.concurrent.CancellationException
import libraries.coroutines.extra.launch
import runtime.Ui
import runtime.reactive.filterNotNull
import runtime.reactive.first

internal suspend fun SettingsVM.watchVirtualSubscription() {
    val sub = virtuallySubscribedAsync()
    val knownChannelId = link.channelId ?: channelId.value
    if (knownChannelId != null) {
        handleArenaUpdates(knownChannelId)
    } else {
        // With no id yet, waits for the first non-null id; the cachedChannelId check lets
        // handleArenaUpdates launch only once, on the Ui dispatcher.
        channelId.filterNotNull().first().forEach(lifetime) { channelId ->
            if (cachedChannelId == null) {
                cachedChannelId = channelId
                launch(lifetime, Ui) {
                    handleArenaUpdates(channelId)
                }
            }
        }
    }
    try {
        // A null deferred counts as not subscribed.
        virtuallySubscribed.value = sub?.await() ?: false
    } catch (e: CancellationException) {
        // cancelled once the real subscription state is known
    } finally {
        // Runs on cancellation too, so readiness never waits on the query.
        mReady.value = true
    }
}
