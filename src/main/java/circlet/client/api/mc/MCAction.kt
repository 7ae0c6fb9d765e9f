/*
 * Serializable id-and-value pair; each MCButton holds one as its action.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class MCAction(val id: String, val value: String)
