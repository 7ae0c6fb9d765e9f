package circlet.code.api

import circlet.client.api.GitFile
import circlet.client.api.GoToEverythingItemDetails
import circlet.client.api.ProjectKey
import circlet.platform.api.serialization.ApiSerializable

/**
 * The details of a source file for go to everything
 *
 * @property [projectKey] The key of the project the file belongs to
 * @property [repository] The name of the repository the file belongs to
 * @property [file] The source file
 */
@ApiSerializable
data class GoToEverythingSourceFileDetails(val projectKey: ProjectKey,
                                           val repository: String,
                                           val file: GitFile,
                                           val inExplicitContext: Boolean) : GoToEverythingItemDetails
