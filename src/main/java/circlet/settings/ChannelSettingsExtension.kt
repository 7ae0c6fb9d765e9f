/*
 * Supplies channel settings screens with groups of selectable notification options.
 * Implementations expose an id and build their option models from a context, and the companion
 * holds shared helpers for picking an extension id and for the two standard option groups. Each
 * helper maps settings.preferences over the given lifetime into entries whose enabled flag marks
 * the current choice. Picking an entry sends its userData back through settings.alterSetting. The
 * whole group is disabled while the notification filter is MUTE.
 */
package circlet.settings

import circlet.client.api.NotificationFilter
import libraries.coroutines.extra.Lifetime
import runtime.reactive.property.map

/**
 * createVariants is suspending, so an implementation may wait on other work before building its
 * models; both it and extensionId are allowed to return null.
 */
interface ChannelSettingsExtension {
    val extensionId: String?

    suspend fun createVariants(context: ChannelSettingsExtensionContext): List<VariantModel<*>>?

    companion object {
        // Only an exact match on the type "automation-job-feed" yields
        // "Chat.Channel.Settings.Automation.Job.Feed"; every other type string falls back to
        // "Chat.Channel.Settings.Default".
        fun getExtensionId(context: ChannelSettingsExtensionContext): String =
            if (context.type == "automation-job-feed") {
                "Chat.Channel.Settings.Automation.Job.Feed"
            } else {
                "Chat.Channel.Settings.Default"
            }

        // The "All messages" entry stays selected when the filter is MUTE, because muting is shown
        // through isDisabled instead of as a separate entry, so exactly one entry is selected for
        // every filter value.
        fun standardNotificationOptions(lifetime: Lifetime, settings: SettingsVM): VariantModel<*> =
            VariantModel(
                    "Message counter",
                    lifetime.map(settings.preferences) { p ->
                        listOf(
                            VariantEntry(
                                enabled = p.filter == NotificationFilter.ALL_MESSAGES || p.filter == NotificationFilter.MUTE,
                                title = "All messages",
                                description = "Unread messages in this channel are shown on the counter",
                                userData = NotificationFilter.ALL_MESSAGES
                            ),
                            VariantEntry(
                                enabled = p.filter == NotificationFilter.MENTIONS,
                                title = "Just mentions",
                                description = "Only messages that @mention your username are added to the counter",
                                userData = NotificationFilter.MENTIONS
                            )
                        )
                    },
                    { filter: NotificationFilter -> settings.alterSetting(filter = filter) },
                    isDisabled = lifetime.map(settings.preferences) { p -> p.filter == NotificationFilter.MUTE })

        fun threadsSubscribedOptions(lifetime: Lifetime, settings: SettingsVM): VariantModel<*> =
            VariantModel(
                    "Notify me about",
                    lifetime.map(settings.preferences) { p ->
                        listOf(
                            VariantEntry(
                                enabled = p.threadsSubscribed == true,
                                title = "All threads",
                                description = "Notify about messages in all threads in this channel",
                                userData = true
                            ),
                            VariantEntry(
                                enabled = p.threadsSubscribed != true,
                                title = "Threads I follow",
                                description = "Notify about messages in subscribed threads",
                                userData = false
                            )
                        )
                    },
                    { subscribed: Boolean -> settings.alterSetting(threadSubscribed = subscribed) },
                    isDisabled = lifetime.map(settings.preferences) { p -> p.filter == NotificationFilter.MUTE })
    }
}
