/*
 * Serializable data class that implements Interface with a single string value.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class Implementation(val s: String) : Interface
