/*
 * Serializable feed event recording which branch, of which MergeRequestBranchType, was deleted in
 * a repository.
 */
package circlet.code.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
@Deprecated("Replaced with message constructor, kept for backward compatibility")
data class MergeRequestBranchDeletedEvent(
    val repository: String,
    val branch: String,
    val branchType: MergeRequestBranchType
) : FeedEvent
