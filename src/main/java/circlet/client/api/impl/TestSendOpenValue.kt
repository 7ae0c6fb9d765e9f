/*
 * Fills the "open" value by calling jsonify_Open with the proxy service's registry. When open is
 * null, nothing is written inside the block.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class TestSendOpenValue(private val payload: TestSendOpenPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(p1: JsonValueBuilderContext) {
        p1.value {
            payload.open?.let {
                jsonify_Open(it, this, payload.proxy.__service.registry)
            }
        }
    }
}
