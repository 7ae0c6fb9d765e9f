/*
 * Asks the notification settings API whether the link's channel is virtually subscribed, treating
 * thread-prefixed links as thread channels and all others as shared.
 */
package circlet.settings

import circlet.client.api.ChannelTypeShared
import circlet.client.api.ChannelTypeThread
import circlet.client.api.impl.notificationSettings

internal suspend fun SettingsVM.virtuallySubscribedIfTrue(): Boolean {
    val type = (if (link.typePrefix == ChannelTypeThread().prefix())
        ChannelTypeThread() else ChannelTypeShared())
    // Uses targetId when channelId is null; if both are null, the !! throws.
    return client.api.notificationSettings().virtuallySubscribed(type, link.channelId
            ?: link.targetId!!)
}
