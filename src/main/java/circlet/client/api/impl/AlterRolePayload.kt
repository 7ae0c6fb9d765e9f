/*
 * Serializes a role update into a JSON object; roleMid and name are written only when they are
 * non-null.
 */
package circlet.client.api.impl

import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

private class AlterRolePayload(val proxy: TeamDirectoryProxy, val roleMid: String?, val name: String?, val parentId: KOption<String?>?) : Function1<JsonBuilderContext, Unit> {
  override fun invoke(node: JsonBuilderContext) {
    if (roleMid != null) {
      node.put("roleMid", roleMid)
    }

    if (name != null) {
      node.put("name", name)
    }

    // parentId goes to putValue even when it is null; in that case the lambda yields null instead
    // of converting the option with the service registry.
    node.putValue("parentId", fun (it: JsonValueBuilderContext) = it.value { this@AlterRolePayload.parentId?.let { option -> jsonify_KOption_StringNullable(option, this, proxy.__service.registry) } })
  }
}
