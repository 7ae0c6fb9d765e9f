/*
 * Identifies a to-do item by a nullable id and a required temporary id.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class TodoAnchor(
    val id: String?,
    val tempId: String
)
