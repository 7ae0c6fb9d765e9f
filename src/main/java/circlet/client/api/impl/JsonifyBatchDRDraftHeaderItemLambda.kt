/*
 * Writes one DR_DraftHeader into a JSON value slot by calling jsonify_DR_DraftHeader with the
 * registry of its enclosing batch writer.
 */
package circlet.client.api.impl

import circlet.client.api.DR_DraftHeader
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyBatchDRDraftHeaderItemLambda(val value : DR_DraftHeader, val outer : JsonifyBatchDRDraftHeaderLambda, val context : JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        // Reading the registry through outer means every item of one batch uses that batch
        // writer's registry.
        valueBuilder.value { jsonify_DR_DraftHeader(value, this, outer.registry) }
    }
}
