/*
 * Writes the payload's request inside a value block, using the proxy service's registry. When the
 * request is null, the block stays empty.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class TestSealed2RequestValue(private val payload: TestSealed2Payload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(p1: JsonValueBuilderContext) {
        p1.value {
            payload.request?.let { jsonify_TestEventWrapper(it, this, payload.proxy.__service.registry) }
        }
    }
}
