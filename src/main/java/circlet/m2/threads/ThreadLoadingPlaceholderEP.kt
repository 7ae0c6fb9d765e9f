package circlet.m2.threads

import circlet.client.api.ChatRecordArena
import circlet.client.api.M2ChannelContentInfo
import circlet.client.api.M2ChannelContentThread
import circlet.client.api.M2ItemContentDetails
import circlet.extensions.ExtensionsContainer
import circlet.extensions.TraitWithContext
import circlet.platform.api.Ref
import circlet.platform.client.resolve

/**
 * The content a thread panel's header shows while the thread opens, by the kind of its first
 * message; by default the thread content of that message, whose header is the plain thread header.
 */
val threadLoadingPlaceholderEP: TraitWithContext<M2ChannelContentInfo, M2ItemContentDetails, M2ThreadPreviewVm> by
    ExtensionsContainer.createContextTrait("chat.thread.loading.placeholder") {
        // The default ignores the content info. It throws when the first message has no channelId.
        // The channel ref takes that id, its arena from ChatRecordArena and the message's
        // resolver.
        registerDefault { _, preview ->
            val channelId = preview.message.resolve().channelId!!
            M2ChannelContentThread(preview.message, Ref(channelId, ChatRecordArena.arenaId(channelId), preview.message.resolver))
        }
    }
