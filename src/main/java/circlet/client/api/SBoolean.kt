/*
 * Binds a Boolean value to a selector string as a serializable Setting.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class SBoolean(override val selector: String, override val value: Boolean) : Setting
