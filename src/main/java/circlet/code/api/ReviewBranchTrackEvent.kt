/*
 * Feed event that names a repository and a branch, with a boolean track flag, and is marked for
 * API serialization.
 */
package circlet.code.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
@Deprecated("We do not send new notifications of this type, kept for backward compatibility")
data class ReviewBranchTrackEvent(
    val repository: String,
    val branch: String,
    val track: Boolean
) : FeedEvent
