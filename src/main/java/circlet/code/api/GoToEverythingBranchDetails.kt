/*
 * Describes one branch result as an immutable value that nests a GoToEverythingCommitInfo for the
 * commit's author and date.
 */
package circlet.code.api

import circlet.client.api.GoToEverythingItemDetails
import circlet.client.api.ProjectKey
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class GoToEverythingBranchDetails(
    val projectKey: ProjectKey,
    val repository: String,
    val name: String,
    val commit: GoToEverythingCommitInfo,
    val inExplicitContext: Boolean
) : GoToEverythingItemDetails
