/*
 * Writes one EnumValueData as a value in the array that EnumValueDataBatchLambda builds, using the
 * parent's registry for serialization.
 */
package circlet.client.api.impl

import circlet.client.api.fields.EnumValueData
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class EnumValueDataItemLambda(
    public val item: EnumValueData,
    public val parent: EnumValueDataBatchLambda,
    public val context: JsonArrayBuilderContext
): Function1<JsonValueBuilderContext, Unit> {
    public override fun invoke(pushValue: JsonValueBuilderContext) {
        // The local writer captures item and parent, so jsonify runs only when the value context
        // invokes it, not when this lambda is built.
        class EnumValueDataWriter(): Function1<JsonBuilderContext, Unit> {
            public override fun invoke(value: JsonBuilderContext) {
                jsonify_EnumValueData(item, value, parent.registry)
            }
        }
        pushValue.value(EnumValueDataWriter())
    }
}
