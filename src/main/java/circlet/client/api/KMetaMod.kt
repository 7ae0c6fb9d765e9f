/*
 * Serializable API record pairing a principal with a timestamp and a method string.
 */
package circlet.client.api

import circlet.platform.api.JodaDateTime
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class KMetaMod(
    val principal: CPrincipal,
    val timestamp: JodaDateTime,
    val method: String
)
