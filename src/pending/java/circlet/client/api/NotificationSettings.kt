package circlet.client.api

interface NotificationSettings {
    suspend fun types(): Array<SerializableDescriptor>
    suspend fun preferences(profile: String): Array<Setting>
    suspend fun virtuallySubscribed(channelType: ChannelType, target: String): Boolean
    suspend fun alterSetting(profile: String, update: Setting)

    /**
     * Addresses the channel by type plus target instead of by a single channel id.
     */
    @Deprecated("Use alterChannelPreferences2")
    suspend fun alterChannelPreferences(
        channelType: ChannelType,
        target: String,
        subscribed: Boolean? = null,
        push: Boolean? = null,
        email: Boolean? = null,
        filter: NotificationFilter? = null,
        ignoreSystemEvents: Boolean? = null
    )

    /**
     * A null argument leaves that preference as it is, so callers pass only the fields they
     * change.
     */
    suspend fun alterChannelPreferences2(
        channelId: String,
        subscribed: Boolean? = null,
        push: Boolean? = null,
        email: Boolean? = null,
        filter: NotificationFilter? = null,
        threadsSubscribed: Boolean? = null
    )
}
