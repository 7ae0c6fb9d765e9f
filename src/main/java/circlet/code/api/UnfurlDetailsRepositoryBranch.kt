/*
 * Serializable unfurl details for a repository branch: project reference, repository name and
 * branch head.
 */
package circlet.code.api

import circlet.client.api.PR_Project
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

import platform.common.UnfurlDetails

/**
 * The deleted flag defaults to false when a caller does not pass it.
 */
@ApiSerializable
class UnfurlDetailsRepositoryBranch(
    val project: Ref<PR_Project>,
    val repository: String,
    val branchHead: String,
    val deleted: Boolean = false,
) : UnfurlDetails
