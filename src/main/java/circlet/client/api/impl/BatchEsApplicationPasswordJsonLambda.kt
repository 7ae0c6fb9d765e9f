/*
 * Emits the ES_ApplicationPassword entries of a batch into a JSON array, one element per entry, in
 * batch.data order; only batch.data is read from the batch.
 */
package circlet.client.api.impl

import circlet.client.api.auth.twoFA.ES_ApplicationPassword
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

private class BatchEsApplicationPasswordJsonLambda(private val batch: Batch<ES_ApplicationPassword>, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (entry in batch.data) {
            arrayBuilder.pushValue {
                value {
                    // Every entry gets the same registry, as received at construction.
                    jsonify_ES_ApplicationPassword(entry, this, registry)
                }
            }
        }
    }
}
