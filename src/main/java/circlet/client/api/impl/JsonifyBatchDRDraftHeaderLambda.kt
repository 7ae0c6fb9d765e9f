/*
 * Turns a Batch of DR_DraftHeader items into a JSON array, pushing one item writer per element and
 * handing each a reference back for the registry.
 */
package circlet.client.api.impl

import circlet.client.api.DR_DraftHeader
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

internal class JsonifyBatchDRDraftHeaderLambda(val batch : Batch<DR_DraftHeader>, val registry : ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        // Values are pushed in batch.data order, and an empty batch yields an empty array.
        for (item in batch.data) {
            arrayBuilder.pushValue(JsonifyBatchDRDraftHeaderItemLambda(item, this, arrayBuilder))
        }
    }
}
