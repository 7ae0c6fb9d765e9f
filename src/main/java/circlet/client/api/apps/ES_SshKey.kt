/*
 * Serializable description of one SSH key, as listed by getServiceSshKeys; lastUsedAt may be null.
 */
package circlet.client.api.apps

import circlet.platform.api.KDateTime
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ES_SshKey(
    val fingerprint: String,
    val comment: String,
    val createdAt: KDateTime,
    val lastUsedAt: KDateTime?
)
