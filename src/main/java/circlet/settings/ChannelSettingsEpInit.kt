/*
 * Registers one default channel settings extension, which picks the notification setting variants
 * by the channel's type prefix. Person-to-person channels and the news feed get none. Named
 * private channels get a set chosen by feed name, unless they already have subscriptions. Every
 * other type gets the standard notification options, plus thread subscription options for shared
 * channels and conversations.
 */
package circlet.settings

import circlet.client.api.ChannelTypeConversation
import circlet.client.api.ChannelTypeNamedPrivate
import circlet.client.api.ChannelTypeP2P
import circlet.client.api.ChannelTypeShared
import circlet.client.api.SpaceNewsFeed
import circlet.client.api.dailyDigestFeedName
import circlet.extensions.ExtensionPoint
import circlet.m2.PrivateChannelTypes

internal object ChannelSettingsEpInit : (ExtensionPoint<ChannelSettingsExtension>) -> Unit {
    override fun invoke(createEP: ExtensionPoint<ChannelSettingsExtension>) {
        createEP.register(object : ChannelSettingsExtension {
            override val extensionId: String = "Chat.Channel.Settings.Default"

            // The context type is compared with prefixes taken from new type instances, so a type
            // that matches none of them falls to the else branch.
            override suspend fun createVariants(context: ChannelSettingsExtensionContext): List<VariantModel<*>> = when (context.type) {
                ChannelTypeP2P().prefix() -> emptyList()
                SpaceNewsFeed().prefix() -> emptyList()
                ChannelTypeNamedPrivate().prefix() -> when {
                    // This is checked first, so a private feed with subscriptions yields no
                    // variants even when its name is Blog, Absence, Meeting or the digest.
                    context.hasSubscriptions -> emptyList()
                    context.feedName == PrivateChannelTypes.Blog.name -> context.run { blogOptions(lifetime, ws) }
                    context.feedName == PrivateChannelTypes.Absence.name -> context.run { absenceOptions(lifetime, ws) }
                    context.feedName == PrivateChannelTypes.Meeting.name -> context.run { meetingOptions(lifetime, ws) }
                    context.feedName == dailyDigestFeedName -> context.run { digestOptions(lifetime, ws) }
                    else -> emptyList()
                }
                else -> listOfNotNull(
                    context.run { ChannelSettingsExtension.standardNotificationOptions(lifetime, settings) },
                    // thread subscription options apply only to shared channels and conversations
                    context.takeIf { it.type == ChannelTypeShared().prefix() || it.type == ChannelTypeConversation().prefix() }
                        ?.run { ChannelSettingsExtension.threadsSubscribedOptions(lifetime, settings) }
                )
            }
        })
    }
}
