/*
 * Adds the "open" field to the request body. TestSendOpenValue reads open and proxy back from this
 * payload to fill it.
 */
package circlet.client.api.impl

import circlet.client.api.Open
import runtime.json.JsonBuilderContext

internal class TestSendOpenPayload(val proxy: TestServicesProxy, val open: Open?) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("open", TestSendOpenValue(this))
    }
}
