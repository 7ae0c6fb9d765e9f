/*
 * Reloads a channel's messages from the server under the view model's state lock, merging local
 * temporary records into the fresh data. It then replays modifications that were queued while the
 * reload ran. The load runs through backoff while the lock is held, so other users of stateLock
 * wait for it.
 */
package circlet.m2.channel.messages

import circlet.client.api.ChatModification
import circlet.platform.api.Mark
import circlet.platform.api.UserTiming
import circlet.platform.api.isTemporary
import kotlinx.coroutines.sync.withLock
import runtime.async.backoff
import runtime.reactive.fire

internal class ServerMessagesReload(
    private val vm: M2ChannelMessagesVm,
    private val serverMark: Mark,
    // modifications ready to apply (as soon as server data is reloaded)
    private val pendingChanges: MutableList<ChatModification>
) {
    suspend fun run() {
        val mark = serverMark
        if (log.isTraceEnabled) log.trace("[${mark.key}] started")
        vm.stateLock.withLock {
            val serverData = backoff {
                vm.provider.loadFromServer(vm.channelId, vm.m2, vm.mode.initialListSize)
            }
            val candidate = vm.state.values
                .filter { it.isTemporary }
                .let { temporaryRecords ->
                    serverData.copy(
                        values = vm.leftMerge(temporaryRecords, serverData.values),
                        failed = vm.failedIds.value
                    )
                }
            vm.setState(candidate)
            vm.loading.value = null
            // Queued changes are applied only after the new state is set, so they act on the
            // reloaded data. Clearing the list keeps them from being replayed twice.
            if (pendingChanges.isNotEmpty()) {
                vm.applyToItems(pendingChanges)
                pendingChanges.clear()
            }
        }
        if (log.isTraceEnabled) log.trace("[${mark.key}] ended")
        UserTiming.end(mark)
        // Observers are signalled only after the lock is released and the timing mark is ended.
        vm.stateSignal.fire()
    }
}
