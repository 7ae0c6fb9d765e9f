/*
 * Shared helpers for channel entries in go-to search: one decides whether the search runs in a
 * chat context, and the other builds a GotoItem from a channel reference and its access level.
 */
package circlet.m2.contacts.sources

import circlet.app.UserStatusBadgeCache
import circlet.client.api.ContactInfoContext
import circlet.client.api.M2
import circlet.client.api.M2ChannelRecord
import circlet.client.api.contactName
import circlet.client.api.weight
import circlet.gotoEverything.GotoContextPresentation
import circlet.gotoEverything.GotoItem
import circlet.m2.extensions.badge
import circlet.m2.extensions.getChatDetails
import circlet.m2.extensions.gotoIcon
import circlet.m2.extensions.location
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import circlet.settings.SimpleChannelEntityLink

fun inChatContext(implicitContext: GotoContextPresentation?, explicitContext: GotoContextPresentation?): Boolean {
    // An explicit context overrides the implicit one. If both are null the result is false.
    val context = explicitContext ?: implicitContext
    return context == GotoContextPresentation.Chat
}

/**
 * The channel's contact supplies the key, name, icon and status. Missing ext makes details fail
 * with "Cannot obtain ext".
 */
fun gotoChatOption(client: KCircletClient, context: ContactInfoContext, channel: Ref<M2ChannelRecord>, access: M2.Access, badgeCache : UserStatusBadgeCache, weight: Int = access.weight()): GotoItem {
    val channelContact = channel.resolve().contact
    // The weight is always ORed with access.weight(). The default adds nothing, and a passed
    // weight keeps the access bits as well.
    return GotoItem(channelContact.key, access.weight() or weight, channelContact.contactName(context),
        details = SimpleChannelEntityLink(client, channelContact.ext?.channelType()?.prefix() ?: error("Cannot obtain ext"), channel.id, null),
        icon = channelContact.ext.gotoIcon,
        secondaryText = listOfNotNull(channelContact.ext?.getChatDetails(context.me), channelContact.ext?.location),
        count = 0,
        status = channelContact.ext?.badge(badgeCache, context.me))
}
