/*
 * Acts as the element-writing callback for a JSON array of ES_PermanentToken values: invoking it
 * walks batch.data and pushes one serialized element per token.
 */
package circlet.client.api.impl

import circlet.client.api.auth.permanentTokens.ES_PermanentToken
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

private class BatchEsPermanentTokenJsonLambda(private val batch: Batch<ES_PermanentToken>, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (entry in batch.data) {
            arrayBuilder.pushValue {
                value {
                    // Inside value, this is the value context, which is passed to
                    // jsonify_ES_PermanentToken together with the registry.
                    jsonify_ES_PermanentToken(entry, this, registry)
                }
            }
        }
    }
}
