/*
 * Writes each EntityHit in batch.data as a separate element of the JSON array being built,
 * delegating the element's content to jsonify_EntityHit.
 */
package circlet.client.api.impl

import circlet.client.api.EntityHit
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

private class BatchEntityHitJsonLambda(private val batch: Batch<EntityHit>, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (entry in batch.data) {
            // One pushValue per entry keeps the element count equal to the number of entries.
            arrayBuilder.pushValue {
                value {
                    jsonify_EntityHit(entry, this, registry)
                }
            }
        }
    }
}
