/*
 * Builds the archive request body, whose single project field is written by a value writer that
 * holds this payload.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class ArchiveProjectPayload(
    val proxy: ProjectsProxy,
    val project: circlet.client.api.ProjectIdentifier?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(node: JsonBuilderContext) {
        node.putValue("project", ArchiveProjectProjectValue(this))
    }
}
