/*
 * Writes an M2ProxyLinksPayload's batchInfo as a JSON value through that payload's proxy registry.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

private class LinksBatchInfoValue(
    private val outer: M2ProxyLinksPayload
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(value: JsonValueBuilderContext) {
        // Nothing is serialized when batchInfo is null.
        value.value { val o = this; outer.batchInfo?.let { bi -> jsonify_BatchInfo(bi, o, outer.proxy.__service.registry) } }
    }
}
