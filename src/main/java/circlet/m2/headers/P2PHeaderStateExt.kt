/*
 * Header state for a member channel: never unsubscribable, always has an info popup, and has
 * pinned messages built at construction.
 */
package circlet.m2.headers

import circlet.client.api.M2ChannelContentMember
import circlet.m2.channel.M2PinnedMessagesVm

import libraries.coroutines.extra.Lifetimed

import runtime.reactive.Property

class P2PHeaderStateExt(
    val content: M2ChannelContentMember,
    context: M2ContactHeaderContext
) : M2ContactHeaderStateExt(context), Lifetimed by context {
    override val pinnedMessages: Property<M2PinnedMessagesVm?> = createPinnedMessageVm()

    override val unsubscribable: Boolean = false
    override val hasChannelInfoPopup: Boolean = true
    /**
     * Example: if the member id equals meId, the user is viewing their own channel and
     * notification settings are hidden.
     */
    override val hasNotificationSettings: Boolean = content.member.id != context.meId
}
