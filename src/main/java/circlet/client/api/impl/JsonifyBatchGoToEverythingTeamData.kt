/*
 * Fills a JSON array from a batch of GoToEverythingTeamData; the class is itself a function and is
 * invoked with the array builder.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingTeamData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

internal class JsonifyBatchGoToEverythingTeamData(
    private val batch: Batch<GoToEverythingTeamData>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        // Pushes one array element per item in batch.data order, passing the registry along; an
        // empty batch pushes nothing.
        batch.data.forEach { array.pushValue { value { jsonify_GoToEverythingTeamData(it, this, registry) } } }
    }
}
