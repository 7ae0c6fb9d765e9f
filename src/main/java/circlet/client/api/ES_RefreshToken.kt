/*
 * Holds a refresh token's id, scope and optional last access record.
 */
package circlet.client.api

import circlet.platform.api.AccessRecord

data class ES_RefreshToken(
    val id: String,
    val scope: String,
    val lastAccess: AccessRecord?
)
