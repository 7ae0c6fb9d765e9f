/*
 * Turns a batch of EnumValueData into JSON array entries, handing each element to an
 * EnumValueDataItemLambda along with this object, whose registry the item writer reads.
 */
package circlet.client.api.impl

import circlet.client.api.fields.EnumValueData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

// Pushes every element of the batch into the JSON array.
internal class EnumValueDataBatchLambda(
    public val batch: Batch<EnumValueData>,
    public val registry: ExtendableSerializationRegistry
): Function1<JsonArrayBuilderContext, Unit> {
    public override fun invoke(receiver: JsonArrayBuilderContext) {
        // Elements are pushed in the order batch.data yields them, and an empty batch pushes
        // nothing.
        for (it0 in batch.data) {
            receiver.pushValue(EnumValueDataItemLambda(it0, this@EnumValueDataBatchLambda, receiver))
        }
    }
}
