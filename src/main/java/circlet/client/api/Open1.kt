/*
 * Serializable Open variant carrying a single integer value.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class Open1(val i: Int) : Open()
