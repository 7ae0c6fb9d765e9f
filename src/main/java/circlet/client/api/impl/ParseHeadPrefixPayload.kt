/*
 * Writes the head-prefix request body. Repository and path are always written as plain strings.
 * Project goes through ParseHeadPrefixProjectValue, which skips a null key.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class ParseHeadPrefixPayload(
    internal val proxy: CodeViewServiceProxy,
    internal val project: ProjectKey?,
    internal val repository: String,
    internal val path: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project", ParseHeadPrefixProjectValue(this))
        builder.put("repository", this.repository)
        builder.put("path", this.path)
    }
}
