/*
 * Describes one commit result as an immutable value, identified by project key, repository and
 * sha.
 */
package circlet.code.api

import circlet.client.api.GoToEverythingItemDetails
import circlet.client.api.ProjectKey
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * authorProfile is nullable, so a commit can be described by the plain author string alone.
 */
@ApiSerializable
data class GoToEverythingCommitDetails(
    val projectKey: ProjectKey,
    val repository: String,
    val sha: String,
    val message: String,
    val author: String,
    val date: Long,
    val authorProfile: Ref<TD_MemberProfile>?,
    val inExplicitContext: Boolean
) : GoToEverythingItemDetails
