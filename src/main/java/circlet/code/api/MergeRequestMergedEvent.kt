/*
 * Deprecated serializable feed event naming the repository and the source and target branches of a
 * merged merge request.
 */
package circlet.code.api

import circlet.platform.api.serialization.ApiSerializable

@Deprecated("Replaced with message constructor, kept for backward compatibility")
@ApiSerializable
data class MergeRequestMergedEvent(val repository: String, val sourceBranch: String, val targetBranch: String) : FeedEvent
