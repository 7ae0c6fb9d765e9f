/*
 * Overlays a saved chat draft, with its time, onto a contact record.
 */
@file:JvmName("ChannelReaderListKt")

package circlet.m2.contacts2

import circlet.client.api.chat.ChatContactRecord
import circlet.m2.channel.M2DraftContainer

fun ChatContactRecord.withDraft(draftMap: Map<String, M2DraftContainer>) : ChatContactRecord {
    // A missing key or a contactListState of zero returns the record unchanged.
    return draftMap[key]?.takeIf { it.contactListState.value != 0 }?.let {
        copy(draft = it.draft.value?.draft(), draftTime = it.time)
    } ?: this
}
