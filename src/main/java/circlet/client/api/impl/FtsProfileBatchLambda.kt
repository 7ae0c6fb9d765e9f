/*
 * Turns a batch of FTS_Profile into JSON array entries, handing each element to an
 * FtsProfileItemLambda along with this object, whose registry the item writer reads.
 */
package circlet.client.api.impl

import circlet.client.api.FTS_Profile
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

// Pushes every element of the batch into the JSON array.
internal class FtsProfileBatchLambda(public val batch: Batch<FTS_Profile>,
        public val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    public override fun invoke(receiver: JsonArrayBuilderContext) {
        // Elements are pushed in the order batch.data yields them, and an empty batch pushes
        // nothing.
        for (it0 in batch.data) {
            receiver.pushValue(FtsProfileItemLambda(it0, this@FtsProfileBatchLambda, receiver))
        }
    }
}
