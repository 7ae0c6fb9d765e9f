/*
 * Serializes an OpenEnumValuesPayload's batch info into a JSON value through its proxy's registry,
 * and writes nothing when that batch info is null.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class OpenEnumValuesBatchInfo(private val payload: OpenEnumValuesPayload) : (JsonValueBuilderContext) -> Unit { 
    override fun invoke(valueContext: JsonValueBuilderContext) {
        valueContext.value{val _ctx = this; payload.batchInfo?.let{jsonify_BatchInfo(it, _ctx, payload.proxy.__service.registry)}}
    }
}
