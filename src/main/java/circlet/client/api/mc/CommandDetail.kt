/*
 * Serializable pair of a name and a description for one command, as listed in Commands.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class CommandDetail(val name: String, val description: String)
