/*
 * Turns a JSON response element into a Ref to the created CustomField by delegating to
 * parse_Ref_CustomField with the call context; one shared INSTANCE is exposed as a static field.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomField
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal class CreateCustomFieldParser : Function2<JsonElement, CallContext, Ref<CustomField>> {
  public override fun invoke(it: JsonElement, ctx: CallContext): Ref<CustomField> {
    return parse_Ref_CustomField(it, ctx)
  }

  companion object {
    @JvmField
    public val INSTANCE: CreateCustomFieldParser = CreateCustomFieldParser()
  }
}
