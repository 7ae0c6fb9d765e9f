/*
 * Converts a conversation into a private channel, suspends until the record shows shared-channel
 * content, then loads the record's contact so callers receive a channel reference whose contact is
 * ready.
 */
package circlet.m2.headers

import circlet.client.api.M2ChannelRecord
import circlet.client.api.M2SharedChannelContent
import circlet.client.api.impl.m2
import circlet.m2.contacts2.contactRecordRef
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.property
import circlet.platform.client.resolveOrFetchOrNull
import libraries.coroutines.extra.Lifetime
import runtime.reactive.awaitTrue
import runtime.reactive.property.map

suspend fun convertConversationToChannel(client: KCircletClient, lifetime: Lifetime, channelId: String, channelName: String) : Ref<M2ChannelRecord> {
    val m2 = client.api.m2()
    val convertedToChannelRef = m2.convertConversationToPrivateChannel(channelId, channelName)
    // wait until the record turns into a shared channel before loading its contact
    lifetime.map(convertedToChannelRef.property()) { x -> x.contact.ext is M2SharedChannelContent }.awaitTrue(lifetime)
    // The result is discarded; the call only resolves or fetches the contact record through the
    // client's arena, and a missing record yields null rather than failing.
    convertedToChannelRef.contactRecordRef(client.arena).resolveOrFetchOrNull()
    return convertedToChannelRef
}
