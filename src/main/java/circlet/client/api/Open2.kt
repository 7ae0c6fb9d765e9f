/*
 * Serializable Open variant carrying a single string value.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class Open2(val s: String) : Open()
