/*
 * Parses a JSON response element into a Batch of CFValue by delegating to parse_Batch_CFValue with
 * the call context; one shared INSTANCE is exposed as a static field.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CFValue
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

internal class CustomFieldFilterValuesParser : Function2<JsonElement, CallContext, Batch<CFValue>> {
  public override fun invoke(it: JsonElement, ctx: CallContext): Batch<CFValue> {
    return parse_Batch_CFValue(it, ctx)
  }

  companion object {
    @JvmField
    public val INSTANCE: CustomFieldFilterValuesParser = CustomFieldFilterValuesParser()
  }
}
