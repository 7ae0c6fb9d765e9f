/*
 * Wraps an icon, given as a string, in a serializable data class compared by value.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ApiIcon(val icon: String)
