/*
 * Holds helpers for the message list view model: a mapped property of its values, bulk resolution
 * of references, an ordering that puts failed sends last, and the local application of a chat
 * modification to one record. In apply, a null result means the modification yields no record to
 * store. The JvmName annotation exposes these top-level functions under the Java class
 * M2MessageListVmKt.
 */
@file:JvmName("M2MessageListVmKt")

package circlet.m2.channel

import circlet.client.api.AttachmentInfo
import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChatModification
import circlet.client.api.DeleteMessage
import circlet.client.api.EditMessage
import circlet.client.api.M2TextItemContent
import circlet.client.api.NewMessage
import circlet.client.api.PublishMessage
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.addSeconds
import circlet.platform.api.now
import circlet.platform.api.nowMs
import circlet.platform.client.resolve
import circlet.principals.getAsUserPrincipal
import libraries.coroutines.extra.Lifetime
import runtime.reactive.Property
import runtime.reactive.property.map

/**
 * The values property follows the view model's list and is kept in sync for as long as the
 * lifetime lasts.
 */
fun M2MessageListVm.valuesProperty(lifetime: Lifetime): Property<List<ChannelItemRecord>> = lifetime.map(this) { it.values }

/**
 * Each reference is resolved in order, so the result has the same length as the input list.
 */
fun <T : ARecord> List<Ref<T>>.resolve() = this.map { it.resolve() }

/**
 * The set holds the temporary ids of messages that failed to send, so a record counts as failed only
 * through its temporaryId.
 */
fun comparator(failed: Set<String>): Comparator<ChannelItemRecord> = object : Comparator<ChannelItemRecord> {
    override fun compare(o1: ChannelItemRecord, o2: ChannelItemRecord): Int {
        // messages that failed to send are ordered after all others
        val failed1 = o1.temporaryId in failed
        val failed2 = o2.temporaryId in failed
        if (failed1 != failed2) return if (failed1) 1 else -1
        // Within the same group, the earlier time sorts first; for example, times 100 and 200 give
        // a negative result.
        return o1.time.compareTo(o2.time)
    }
}

fun ChatModification.apply(
    record: ChannelItemRecord?,
    arenaId: String,
    me: Ref<TD_MemberProfile>,
    additionalSeconds: Int = 0
): ChannelItemRecord? = when (this) {
    is NewMessage -> if (record == null) {
        // A record is built only when none was passed. The temporaryId fills two slots. Both
        // timestamps are shifted by additionalSeconds, so a value of 2 adds 2 seconds to the
        // creation time and 2000 to the millisecond time.
        ChannelItemRecord(
            text,
            M2TextItemContent(null),
            me.getAsUserPrincipal(),
            now.addSeconds(additionalSeconds),
            nowMs + 1000 * additionalSeconds,
            null,
            null,
            null,
            attachments?.map { AttachmentInfo(it) },
            pending,
            arenaId,
            temporaryId,
            false,
            temporaryId
        )
    } else null
    is EditMessage -> {
        // The attachments are converted up front so the change check below compares them in the
        // same form that the record stores.
        val infos = attachments?.map { AttachmentInfo(it) }
        // This shadows the parameter and stays non-null only when the text or attachments differ,
        // so an edit that changes nothing yields null.
        val record =
            if (record != null && (record.text != text || record.attachments != infos)) {
                record
            } else {
                null
            }
        // The edit time is set only for records that are not pending; a pending edit clears it.
        record?.copy(
            text = text,
            attachments = infos,
            edited = if (record.pending != true) now else null
        )
    }
    is DeleteMessage -> record?.copy(archived = true)
    is PublishMessage -> record?.copy(
        created = now,
        time = nowMs,
        pending = false
    )
}
