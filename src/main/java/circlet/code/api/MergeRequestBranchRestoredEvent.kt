/*
 * Deprecated serializable feed event holding the repository, branch name and branch type of a
 * restored merge request branch.
 */
package circlet.code.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
@Deprecated("We do not send new notifications of this type, kept for backward compatibility")
data class MergeRequestBranchRestoredEvent(
    val repository: String,
    val branch: String,
    val branchType: MergeRequestBranchType
) : FeedEvent
