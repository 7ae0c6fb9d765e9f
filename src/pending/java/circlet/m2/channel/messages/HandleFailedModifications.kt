/*
 * Reconciles the modification queue with the server and replays pending changes into the message
 * list state. Failed ids are checked for delivery, and delivered ones are removed from the failed
 * queue. Every remaining queued or failed modification is then reapplied as an optimistic update.
 * After that, the state is re-sorted and signalled again each time failedIds changes.
 */
package circlet.m2.channel.messages

import circlet.client.api.NewMessage
import circlet.m2.channel.M2MessageList
import circlet.m2.channel.comparator
import runtime.reactive.fire

suspend fun M2ChannelMessagesVm.handleFailedModifications() {
    val failedIdsListState = failedIds.value.toList()
    val modificationQueue = queue
    if (failedIdsListState.isNotEmpty()) {
        val checkDeliveredStatuses = failedIdsListState.chunked(30).flatMap { chunk ->
            m2.checkDelivered(chunk)
        }
        // This filter relies on the statuses lining up with the ids by index, since the chunks of
        // 30 are checked in order and then flattened.
        val successfullySentModifications =
            failedIdsListState.filterIndexed { index, _ -> checkDeliveredStatuses[index] }
        val failedModifications = modificationQueue.failedModifications.value
        val modificationsToRemove = failedModifications.filter { successfullySentModifications.contains((it as? NewMessage)?.temporaryId) }
        modificationQueue.removeFailed(modificationsToRemove)
    }
    (modificationQueue.modifications() + modificationQueue.failedModifications.value)
        .forEachIndexed { idx, mod ->
            log.info("In modification persistence there is a modification $mod")
            getNewRecord(mod, idx)?.let { newRecord ->
                applyOptimisticUpdate(newRecord, mod !is NewMessage)
            }
        }
    failedIds.forEach(lifetime) { failedIds ->
        state = state.copy(
            values = state.values.sortedWith(comparator(failedIds)),
            failed = failedIds
        )
        stateSignal.fire()
    }
}
