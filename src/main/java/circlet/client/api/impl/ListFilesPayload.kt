/*
 * Builds the JSON body of a list-files request when invoked with a builder. The repository is
 * always written directly. The project key is always passed to ListFilesProjectValue, which reads
 * it back from this payload. The options list is always passed to ListFilesOptionsArray, even when
 * it is empty. Commit, path, pattern and limit are written only when non-null, so absent ones are
 * left out of the object instead of being sent as null.
 */
package circlet.client.api.impl

import circlet.client.api.ListFilesMatch
import circlet.client.api.ListFilesOptions
import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class ListFilesPayload(
    internal val proxy: CodeViewServiceProxy,
    internal val project: ProjectKey?,
    internal val repository: String,
    internal val commit: String?,
    internal val path: String?,
    internal val pattern: ListFilesMatch?,
    internal val options: List<ListFilesOptions>,
    internal val limit: Int?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project", ListFilesProjectValue(this))
        builder.put("repository", this.repository)
        if (this.commit != null) {
            builder.put("commit", this.commit)
        }

        if (this.path != null) {
            builder.put("path", this.path)
        }

        if (this.pattern != null) {
            // The pattern value helper gets the non-null pattern directly and this payload as
            // well.
            builder.putValue("pattern", ListFilesPatternValue(this.pattern, this))
        }

        builder.putArray("options", ListFilesOptionsArray(this))
        if (this.limit != null) {
            builder.put("limit", this.limit)
        }

    }
}
