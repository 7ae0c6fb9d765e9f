/*
 * Holds an external status chat item: repository, branch, url, service and task name are required,
 * while the other fields default to null.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * It overrides nothing in M2ItemContentDetails, so every hook keeps that interface's defaults.
 */
@ApiSerializable
data class M2ExternalStatusFailureItemContent(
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
