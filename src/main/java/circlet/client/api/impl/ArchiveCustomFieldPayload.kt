/*
 * Serializes the arguments of an archive call into a JSON object: typeKey and id are written as
 * plain fields, and scope goes through a nested builder that reads it from this payload when the
 * value is built.
 */
package circlet.client.api.impl

import circlet.platform.api.customFields.ExtendedTypeScope
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ArchiveCustomFieldPayload(
    private val proxy: CustomFieldsServiceProxy,
    private val typeKey: String,
    private val id: String,
    private val scope: ExtendedTypeScope?
) : Function1<JsonBuilderContext, Unit> {
  public override fun invoke(it: JsonBuilderContext) {
    it.put("typeKey", typeKey)
    it.put("id", id)
    it.putValue("scope", ArchiveScopeBuilder(this))
  }

  private class ArchiveScopeBuilder : Function1<JsonValueBuilderContext, Unit> {
    private val payload: ArchiveCustomFieldPayload

    public override fun invoke(valueBuilder: JsonValueBuilderContext) {
      valueBuilder.value {
        // The scope key is always put, and when scope is null this block writes nothing inside the
        // value.
        if (payload.scope != null) {
          jsonify_ExtendedTypeScope(payload.scope, this, payload.proxy.__service.registry)
        }
      }
    }

    public constructor(payload: ArchiveCustomFieldPayload) {
      this.payload = payload
    }
  }
}
