/*
 * Writes each public holiday in batch.data into a JSON array builder as one pushed value, keeping
 * the batch's iteration order.
 */
package circlet.client.api.impl

import runtime.batch.Batch
import circlet.client.api.PublicHoliday
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyBatchPublicHolidayLambda(
    private val batch: Batch<PublicHoliday>,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {

    override fun invoke(p1: JsonArrayBuilderContext) {
        for (data in batch.data) {
            // An empty batch leaves the array untouched.
            p1.pushValue { value { jsonify_PublicHoliday(data, this, registry) } }
        }
    }
}
