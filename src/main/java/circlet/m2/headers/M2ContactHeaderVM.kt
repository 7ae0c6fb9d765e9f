package circlet.m2.headers

import circlet.client.api.M2ChannelContentApplication
import circlet.client.api.M2ChannelContentInfo
import circlet.client.api.M2ChannelContentMember
import circlet.client.api.M2ChannelContentNamedPrivateChannel
import circlet.client.api.M2ChannelContentThread
import circlet.client.api.M2PrivateConversationChannelContent
import circlet.client.api.M2SharedChannelContent
import circlet.client.api.SpaceNewsFeedChannel
import circlet.extensions.ExtensionsContainer
import circlet.extensions.TraitWithContext
import circlet.m2.threads.M2ChannelContentThreadVM
import libraries.priratia.KLoggers

private val log = KLoggers.logger("chat/M2ContactHeaderVM")

/**
 * Контракт для получения заголовков контактов, которые отображаются в открытом диалоге.
 *
 * Заголовок по умолчанию
 *    [DefaultHeaderStateExt], или [ThreadHeaderStateExt], если в контексте есть превью треда
 * Заголовок общего канала ([M2SharedChannelContent])
 *      [M2SharedChannelHeaderStateExt]
 * Заголовок p2p-диалога с пользователем ([M2ChannelContentMember])
 *      [P2PHeaderStateExt]
 * Заголовок для контакта приложения ([M2ChannelContentApplication])
 *      [A2PHeaderStateExt]
 * Заголовок именованных каналов ([M2ChannelContentNamedPrivateChannel])
 *      [NamedPrivateChannelHeaderExt]
 * Заголовок приватной беседы ([M2PrivateConversationChannelContent])
 *      [PrivateConversationHeaderExt]
 * Заголовок треда
 *      [M2ChannelContentThread], [ThreadHeaderStateExt]
 *      [M2ChannelContentThreadVM], [ThreadHeaderStateExt]
 * Заголовок ленты новостей ([SpaceNewsFeedChannel])
 *      [SpaceNewsHeaderStateExt]
 */
val M2ContactHeaderStateEP: TraitWithContext<M2ContactHeaderStateExt, M2ChannelContentInfo, M2ContactHeaderContext> by ExtensionsContainer.createContextTrait<M2ContactHeaderStateExt, M2ChannelContentInfo, M2ContactHeaderContext>("chat.header.state") {
    // Used for any content type not registered below; a thread preview in the context takes
    // priority over the plain default header.
    registerDefault { _, ctx ->
        if (ctx.preview != null) ThreadHeaderStateExt(ctx.preview, ctx) else DefaultHeaderStateExt(ctx)
    }

    // Each registration maps one content class to its header; the lambda receives the content
    // already typed as that class.
    register(M2SharedChannelContent::class) { contact, ctx -> M2SharedChannelHeaderStateExt(contact, ctx) }
    register(M2ChannelContentMember::class) { contact, ctx -> P2PHeaderStateExt(contact, ctx) }
    register(M2ChannelContentApplication::class) { contact, ctx -> A2PHeaderStateExt(contact, ctx) }
    register(M2ChannelContentNamedPrivateChannel::class) { contact, ctx -> NamedPrivateChannelHeaderExt(contact, ctx) }
    register(M2PrivateConversationChannelContent::class) { contact, ctx -> PrivateConversationHeaderExt(contact, ctx) }
    // The thread content itself carries no preview here, so the header is built from the preview
    // held by the context, which may be null.
    register(M2ChannelContentThread::class) { _, ctx -> ThreadHeaderStateExt(ctx.preview, ctx) }
    // Unlike the record case above, the thread view model supplies its own preview, so the context
    // preview is not consulted.
    register(M2ChannelContentThreadVM::class) { contact, ctx -> ThreadHeaderStateExt(contact.preview, ctx) }
    register(SpaceNewsFeedChannel::class) { contact, ctx -> SpaceNewsHeaderStateExt(contact, ctx) }
}
