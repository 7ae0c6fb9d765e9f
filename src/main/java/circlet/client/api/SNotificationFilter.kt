/*
 * Binds a NotificationFilter value to a selector string as a serializable Setting.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class SNotificationFilter(override val selector: String, override val value: NotificationFilter) : Setting
