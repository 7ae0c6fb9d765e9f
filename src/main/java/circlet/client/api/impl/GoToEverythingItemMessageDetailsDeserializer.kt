/*
 * Exposes parse_GoToEverythingItemMessageDetails as a stateless singleton Function2 value.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object GoToEverythingItemMessageDetailsDeserializer : Function2<runtime.json.JsonElement, circlet.platform.api.CallContext, circlet.client.api.GoToEverythingItemMessageDetails> {
    override fun invoke(p1: JsonElement, p2: CallContext): circlet.client.api.GoToEverythingItemMessageDetails {
        // Both arguments go to the parser unchanged, and the object keeps nothing between calls.
        return parse_GoToEverythingItemMessageDetails(p1, p2)
    }
}
