/*
 * Describes one repository result by project key and repository name.
 */
package circlet.code.api

import circlet.client.api.GoToEverythingItemDetails
import circlet.client.api.ProjectKey
import circlet.platform.api.serialization.ApiSerializable

/**
 * starred defaults to false, so callers may omit it.
 */
@ApiSerializable
data class GoToEverythingItemRepositoryDetails(
    val projectKey: ProjectKey,
    val repository: String,
    val starred: Boolean = false,
) : GoToEverythingItemDetails
