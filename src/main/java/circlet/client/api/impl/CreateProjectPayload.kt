/*
 * Assembles the create-project body: key and tags go through helper writers that read this
 * payload's public fields, while name and the private flag are written directly.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class CreateProjectPayload(
    val proxy: ProjectsProxy,
    val key: circlet.client.api.ProjectKey?,
    private val name: kotlin.String,
    private val description: kotlin.String?,
    private val isPrivate: kotlin.Boolean,
    val tags: List<kotlin.String>
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(node: JsonBuilderContext) {
        node.putValue("key", CreateProjectKeyValue(this))
        node.put("name", name)
        // A null description leaves the field out entirely instead of writing a null value.
        description?.let {
            node.put("description", it)
        }
        // The flag goes out under the JSON name "private".
        node.put("private", isPrivate)
        node.putArray("tags", CreateProjectTagsArray(this))
    }
}
