package circlet.m2.threads

import circlet.client.api.ChannelItemRecord
import circlet.client.api.M2ChannelRecord
import circlet.client.api.TD_MemberProfile
import circlet.client.api.chat.ChatContactRecord
import circlet.m2.channel.M2ChannelVm
import circlet.m2.channel.localProperty
import circlet.m2.contacts2.contactRecordRef
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.propertyFetch
import circlet.platform.client.resolve
import circlet.platform.client.resolveOrFetch
import libraries.coroutines.extra.Lifetime
import runtime.reactive.Property

/**
 * The preview of the thread of [message] in [parentChannel], or null when the message has no thread.
 * With [fetch] the thread's channel and contact are loaded from the server when they are not held
 * yet; otherwise they are read from the arenas as they come.
 */
suspend fun getThreadPreview(
    message: Ref<ChannelItemRecord>,
    parentChannel: M2ChannelVm,
    lifetime: Lifetime,
    client: KCircletClient,
    me: Ref<TD_MemberProfile>,
    fetch: Boolean
): M2ThreadPreviewVm? {
    // A message without a thread gives no preview.
    val thread = message.resolve().thread ?: return null
    val contact = thread.contactRecordRef(client.arena)
    // With fetch, the contact is loaded before the channel property is made, so contact() can
    // resolve it once the preview is returned.
    val channel = if (fetch) {
        contact.resolveOrFetch()
        thread.propertyFetch()
    } else {
        // Without fetch the property follows the arena and may hold null until the channel
        // arrives. The tag names the parent channel.
        thread.localProperty(lifetime, client.arena, "ThreadPreview:${parentChannel.key.value}")
    }
    return M2ExistingThreadPreviewVm(message, channel, contact)
}

/**
 * The preview of a thread that already exists.
 */
private class M2ExistingThreadPreviewVm(
    override val message: Ref<ChannelItemRecord>,
    override val channel: Property<M2ChannelRecord?>,
    private val contact: Ref<ChatContactRecord>
) : M2ThreadPreviewVm {
    /**
     * Resolves on each call, so it returns whatever the arena holds at that moment.
     */
    override fun contact(): ChatContactRecord = contact.resolve()
}
