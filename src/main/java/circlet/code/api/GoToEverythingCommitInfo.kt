/*
 * Pairs a commit's author with its Long date, and is nested inside GoToEverythingBranchDetails.
 */
package circlet.code.api

import circlet.client.api.GoToEverythingItemDetails
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class GoToEverythingCommitInfo(
    val author: String,
    val date: Long
) : GoToEverythingItemDetails
