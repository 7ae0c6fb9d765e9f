/*
 * Adds the "request" field to the request body. TestSealed2RequestValue later fills its value by
 * reading this payload's request and proxy.
 */
package circlet.client.api.impl

import circlet.client.api.TestEventWrapper
import runtime.json.JsonBuilderContext

internal class TestSealed2Payload(val proxy: TestServicesProxy, val request: TestEventWrapper?) :
    (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("request", TestSealed2RequestValue(this))
    }
}
