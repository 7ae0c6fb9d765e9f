/*
 * Serialises the payload's TestEvent inside a value block with the proxy service's registry. A
 * null request leaves the block empty.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class TestSealedRequestValue(private val payload: TestSealedPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(p1: JsonValueBuilderContext) {
        p1.value {
            payload.request?.let { jsonify_TestEvent(it, this, payload.proxy.__service.registry) }
        }
    }
}
