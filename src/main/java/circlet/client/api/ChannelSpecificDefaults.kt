/*
 * Serializable per-channel notification settings, with a companion instance that supplies fallback
 * values.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ChannelSpecificDefaults(
    val filter: NotificationFilter,
    val push: Boolean,
    val email: M2EmailNotificationType,
    val threadsSubscribed: Boolean?
) {
    companion object {
        /**
         * Fallback: the filter passes all messages, push and email are off, and thread
         * subscription stays unset as null.
         */
        val default = ChannelSpecificDefaults(
            filter = NotificationFilter.ALL_MESSAGES,
            push = false,
            email = M2EmailNotificationType.NONE,
            threadsSubscribed = null
        )
    }
}
