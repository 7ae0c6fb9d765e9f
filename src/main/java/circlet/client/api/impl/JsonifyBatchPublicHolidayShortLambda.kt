/*
 * Pushes one JSON array value for each short public holiday record in batch.data, and each is
 * serialized with the given registry.
 */
package circlet.client.api.impl

import runtime.batch.Batch
import circlet.client.api.PublicHolidayShort
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyBatchPublicHolidayShortLambda(
    private val batch: Batch<PublicHolidayShort>,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(p1: JsonArrayBuilderContext) {
        for (data in batch.data) {
            // Elements are written in the batch's iteration order, and an empty batch pushes
            // nothing.
            p1.pushValue { value { jsonify_PublicHolidayShort(data, this, registry) } }
        }
    }
}
