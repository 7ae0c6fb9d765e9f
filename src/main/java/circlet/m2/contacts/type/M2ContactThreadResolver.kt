/*
 * Resolves thread contacts from keys shaped like "thread/<channelId>/<messageId>" and returns null
 * for any other key. The parent channel contact and the message are each resolved locally or
 * fetched, in that order. An optimistic thread contact is built from the original key only when
 * both exist.
 */
package circlet.m2.contacts.type

import circlet.client.api.ChatArena
import circlet.client.api.ChannelItemRecord
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.chat.ChatContactsArena
import circlet.client.api.partitionedArenaId
import circlet.m2.contacts.ChatContactResolver
import circlet.m2.contacts2.optimisticThread
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolveOrFetchOrNull
import libraries.coroutines.extra.Lifetime

class M2ContactThreadResolver(val lifetime: Lifetime, val client: KCircletClient) : ChatContactResolver {
    private val resolver = client.arena

    override suspend fun findByKey(key: String): ChatContactRecord? {
        if (!key.startsWith("thread/")) {
            return null
        }
        val split = key.removePrefix("thread/")
        // For "thread/c1/m2", the remainder "c1/m2" gives channelId "c1" and messageId "m2". For
        // "c1/m2/x", messageId is "m2/x". With no slash, both fall back to empty, and the key is
        // rejected below.
        val messageId = split.substringAfter("/", "")
        val channelId = split.substringBefore("/", "")
        if (messageId.isEmpty() || channelId.isEmpty()) {
            return null
        }
        val parentRef = Ref<ChatContactRecord>(channelId, ChatContactsArena.prefix, resolver)
        if (parentRef.resolveOrFetchOrNull() == null)
            return null

        // Messages sit in an arena partitioned per channel, so the channel id picks the arena that
        // holds the message.
        val messageRef = Ref<ChannelItemRecord>(messageId, ChatArena.partitionedArenaId(channelId), resolver)
        if (messageRef.resolveOrFetchOrNull() == null)
            return null

        return optimisticThread(key, parentRef, messageRef)
    }

    override val realChannelResolver: Boolean
        get() = true
}
