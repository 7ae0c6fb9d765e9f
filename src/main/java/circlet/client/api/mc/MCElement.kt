/*
 * Serializable element pairing default text with nullable MCElementDetails.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class MCElement(val defaultText: String, val details: MCElementDetails?)
