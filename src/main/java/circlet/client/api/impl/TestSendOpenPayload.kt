package circlet.client.api.impl

import circlet.client.api.Open
import runtime.json.JsonBuilderContext

internal class TestSendOpenPayload(val proxy: TestServicesProxy, val open: Open?) : (JsonBuilderContext) -> Unit {
    override fun invoke(p1: JsonBuilderContext) {
        // Always emits the "open" key, even when open is null.
        p1.putValue("open", TestSendOpenValue(this))
    }
}
