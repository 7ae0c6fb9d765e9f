/*
 * Turns a Batch of CFValue items into a JSON array by pushing one item writer per element of
 * batch.data, in iteration order.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

internal class JsonifyBatchCFValueLambda(val batch : Batch<CFValue>, val registry : ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        // When batch.data is empty, nothing is pushed and the array stays empty.
        for (item in batch.data) {
            arrayBuilder.pushValue(JsonifyBatchCFValueItemLambda(item, this, arrayBuilder))
        }
    }
}
