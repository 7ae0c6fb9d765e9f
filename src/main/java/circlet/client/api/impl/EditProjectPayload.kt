/*
 * Builds the JSON body for a project edit, writing the project identifier and then only the
 * optional fields the caller supplied.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.client.api.ProjectKey
import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

internal class EditProjectPayload(private val proxy: ProjectsProxy, private val project: ProjectIdentifier,
                                  private val key: ProjectKey?, private val name: String?, private val description: String?,
                                  private val isPrivate: Boolean?, private val tags: List<String>?, private val icon: KOption<String?>?) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") { value { if (project != null) { jsonify_ProjectIdentifier(project, this, proxy.__service.registry) } } }
        // Key, name, description, privacy and tags are each skipped when null, so a null argument
        // adds no field to the body.
        key?.let { key -> jsonObjectNode.putValue("key") { value { if (key != null) { jsonify_ProjectKey(key, this, proxy.__service.registry) } } } }
        name?.let { jsonObjectNode.put("name", name) }
        description?.let { jsonObjectNode.put("description", description) }
        // The isPrivate argument is written under the JSON name "private".
        isPrivate?.let { jsonObjectNode.put("private", isPrivate) }
        // Tags keep their list order, and an empty non-null list still yields an empty "tags"
        // array.
        tags?.let { tags -> jsonObjectNode.putArray("tags") { tags.forEach { push(it) } } }
        // Unlike the fields above, "icon" is always added, but its value is filled in only when
        // icon is non-null.
        jsonObjectNode.putValue("icon") { value { if (icon != null) { jsonify_KOption_StringNullable(icon, this, proxy.__service.registry) } } }
    }
}
