/*
 * Supplies the "batchInfo" value for MembersWhoCanViewProjectPayload.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class MembersWhoCanViewProjectBatchInfoValue(val payload : MembersWhoCanViewProjectPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        val batchInfoJson
            = {builder : JsonBuilderContext ->
            payload.batchInfo?.let {
                jsonify_BatchInfo(it, builder, payload.proxy.__service.registry)
            }
            Unit
        }
        valueBuilder.value(batchInfoJson)
    }
}
