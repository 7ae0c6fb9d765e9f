package circlet.stubs.server

import circlet.client.api.ChannelPreferences2
import circlet.client.api.ChannelPreferencesArena2
import circlet.client.api.ChannelType
import circlet.client.api.NotificationFilter
import circlet.client.api.NotificationSettings
import circlet.client.api.ProfileSetting
import circlet.client.api.Setting
import circlet.client.api.chat.ChatContactsArena

/**
 * The channels' notification preferences (the record "0" of each channel's preferences arena) and
 * the members' own notification settings (one record per setting); a change replaces the record.
 */
class Notifications(private val store: Store) : NotificationSettings by notServed() {
    /** A channel in the member's contact list counts as subscribed while they have no preferences of their own for it. */
    override suspend fun virtuallySubscribed(channelType: ChannelType, target: String): Boolean =
        store.get(ChatContactsArena.prefix, target) != null

    /** Changes the preferences given; the others stay as they are (unset for a channel that had none). */
    override suspend fun alterChannelPreferences2(
        channelId: String, subscribed: Boolean?, push: Boolean?, email: Boolean?, filter: NotificationFilter?, threadsSubscribed: Boolean?
    ) {
        val arenaId = ChannelPreferencesArena2.arenaId(channelId)
        val p = store.get(arenaId, "0") as ChannelPreferences2? ?: ChannelPreferences2(arenaId, null, null, null, null, null)
        store.put(p.copy(subscribed = subscribed ?: p.subscribed, filter = filter ?: p.filter, email = email ?: p.email,
            push = push ?: p.push, threadsSubscribed = threadsSubscribed ?: p.threadsSubscribed))
    }

    override suspend fun alterSetting(profile: String, update: Setting) {
        store.put(ProfileSetting(update.selector, update))
    }
}
