/*
 * Holds an external status chat item with the same fields and defaults as the failure variant.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * It overrides no M2ItemContentDetails hook, so it keeps all interface defaults.
 */
@ApiSerializable
data class M2ExternalStatusSucceedItemContent(
    val projectId: String? = null,
    val repository: String,
    val branch: String,
    val revisionInfo: RevisionAuthorInfo? = null,
    val changesInfo: LastChanges? = null,
    val url: String,
    val externalServiceName: String,
    val taskName: String,
    val timestamp: Long? = null,
    val description: String? = null
) : M2ItemContentDetails
