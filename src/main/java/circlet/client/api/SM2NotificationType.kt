/*
 * Binds an M2EmailNotificationType value to a selector string as a serializable Setting.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class SM2NotificationType(override val selector: String, override val value: M2EmailNotificationType) : Setting
