/*
 * Fills a JSON builder with updateProject arguments when invoked. projectId is always written, and
 * each nullable field only when non-null, so setting only name "X" yields projectId, name and icon
 * entries. key and icon go through jsonify_* helpers with the proxy's registry, and tags become an
 * array in list order. The icon entry is written in every case, its value block writing nothing
 * when icon is null.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import circlet.platform.api.KOption

import runtime.json.JsonBuilderContext

private class UpdateProjectPayload(
    private val proxy: ProjectsProxy,
    private val projectId: String,
    private val key: ProjectKey?,
    private val name: String?,
    private val description: String?,
    private val `private`: Boolean?,
    private val tags: List<String>?,
    private val icon: KOption<String?>?
) : Function1<JsonBuilderContext, Unit> {
  override fun invoke(jsonObjectNode: JsonBuilderContext): Unit {
    jsonObjectNode.put("projectId", projectId)
    if (key != null) {
      jsonObjectNode.putValue("key") {
        value {
          if (key != null) {
            jsonify_ProjectKey(key, this, proxy.__service.registry)
          }
        }
      }
    }
    if (name != null) {
      jsonObjectNode.put("name", name)
    }
    if (description != null) {
      jsonObjectNode.put("description", description)
    }
    if (`private` != null) {
      jsonObjectNode.put("private", `private`)
    }
    if (tags != null) {
      jsonObjectNode.putArray("tags") {
        for (tag in tags) {
          push(tag)
        }
      }
    }
    jsonObjectNode.putValue("icon") {
      value {
        if (icon != null) {
          jsonify_KOption_StringNullable(icon, this, proxy.__service.registry)
        }
      }
    }
  }
}
