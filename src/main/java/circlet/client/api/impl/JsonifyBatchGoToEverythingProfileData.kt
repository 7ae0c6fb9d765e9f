/*
 * Turns a batch of GoToEverythingProfileData into JSON array entries, one per element, through a
 * callback that receives the array builder.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingProfileData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

internal class JsonifyBatchGoToEverythingProfileData(
    private val batch: Batch<GoToEverythingProfileData>,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    /**
     * Loops over batch.data in order and pushes nothing when it is empty; each element goes to
     * jsonify_GoToEverythingProfileData with the same registry.
     */
    override fun invoke(builder: JsonArrayBuilderContext) {
        for (it in batch.data) {
            builder.pushValue { value { jsonify_GoToEverythingProfileData(it, this, registry) } }
        }
    }
}
