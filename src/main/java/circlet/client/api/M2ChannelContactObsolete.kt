/*
 * Marks a channel as obsolete, with no target and no notification defaults.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * Info for obsolete channels.
 */
@ApiSerializable
class M2ChannelContactObsolete(val cause: M2ObsoleteCause? = null) : M2ChannelContactInfo, M2ChannelContentInfo {
    override val notificationDefaults: ChannelSpecificDefaults? get() = null

    override fun channelType(): ChannelTypeObsolete = ChannelTypeObsolete()
    override fun target(): String? = null

    /**
     * Only PermissionsDenied counts as denied. Any other cause, null included, counts as deleted,
     * so these two checks always return opposite results.
     */
    override fun isChannelPermissionsDenied(): Boolean = cause == M2ObsoleteCause.PermissionsDenied
    override fun isChannelDeleted(): Boolean = cause != M2ObsoleteCause.PermissionsDenied
}
