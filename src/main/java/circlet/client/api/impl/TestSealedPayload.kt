/*
 * Adds the "request" field to the request body. TestSealedRequestValue fills its value from this
 * payload's request and proxy.
 */
package circlet.client.api.impl

import circlet.client.api.TestEvent
import runtime.json.JsonBuilderContext

internal class TestSealedPayload(val proxy: TestServicesProxy, val request: TestEvent?) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("request", TestSealedRequestValue(this))
    }
}
