package circlet.m2.channel

import circlet.client.api.Attachment
import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChatModification
import circlet.client.api.DeletedAttachment
import circlet.client.api.UnfurlAttachment
import circlet.m2.chatModificationListPersistence
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.client.KCircletClient
import circlet.platform.client.modifications.ModificationsListPersistence
import libraries.priratia.KLoggers
import runtime.Math

private val log = KLoggers.logger("app-state/M2ChannelVm")

/**
 * Unused in the code shown; the value is in milliseconds, 300,000 ms being five minutes.
 */
private const val DEFAULT_SCROLL_RESET_DELAY = 300_000

const val NUMBER_OF_MINUTES: Int = 7

suspend fun m2Persistence(client: KCircletClient, contactKey: String): ModificationsListPersistence<ChatModification>? {
    // Each contact gets its own substorage key, so chat changes for different contacts never share
    // storage.
    val chatKey = "m2/$contactKey/changes/c"
    val persistence = client.persistence.substorage(chatKey)
    val modificationListPersistence =
        chatModificationListPersistence(persistence, ExtendableSerializationRegistry.global, client.arena as RefResolver)
    // A null result is logged but still returned, so callers must handle a missing persistence
    // themselves.
    if (modificationListPersistence == null)
        log.warn { "failed to create chat persistence for $chatKey, consider local storage clearing" }

    return modificationListPersistence
}


/**
 * Symmetric: the order of the two records does not matter.
 */
internal fun ChannelItemRecord.isInDifferentIntervals(other: ChannelItemRecord): Boolean {
    // Times are compared in milliseconds; with 7 minutes the limit is 420,000, and a gap of
    // exactly that counts as the same interval.
    return Math.abs(this.time - other.time) > (1000 * 60 * NUMBER_OF_MINUTES)
}

// A removed unfurl is replaced by a deleted marker; any other removed attachment is dropped.
fun List<Attachment>.withRemovedAttachment(attachment: Attachment): List<Attachment> {
    // Matching is by identity, so every item sharing the removed attachment's identity is replaced
    // or dropped, and the order of the rest is kept.
    return this.mapNotNull {
        when {
            (it.identity() == attachment.identity()) ->
                return@mapNotNull when (attachment) {
                    is UnfurlAttachment -> DeletedAttachment(
                        attachment.identity()
                    )
                    else -> null
                }

            else -> it
        }
    }
}
