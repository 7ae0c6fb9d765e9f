/*
 * Writes the records of one arena update into a JSON array when invoked as an array-builder
 * callback, one element per record, in record order.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.ArenaResponse
import runtime.json.JsonArrayBuilderContext

internal class ArenaResponseRecordsLambda(
    private val response: ArenaResponse,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        // The cast requires an Update; any other ArenaResponse subtype throws ClassCastException
        // here, before anything is appended.
        for (record in (response as ArenaResponse.Update).records) {
            builder.pushValue {
                value {
                    record.jsonify_JsonObject(this, registry)
                }
            }
        }
    }
}
