/*
 * Wraps parse_GoToProfileEmailData in a singleton Function2, so it can be passed as a parser value
 * from a JsonElement to GoToProfileEmailData.
 */
package circlet.client.api.impl

import circlet.client.api.GoToProfileEmailData
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

internal object ParseGoToProfileEmailData : Function2<JsonElement, CallContext, GoToProfileEmailData> {
    override fun invoke(json: JsonElement, context: CallContext): GoToProfileEmailData {
        // Returns the parser's result directly.
        return parse_GoToProfileEmailData(json, context)
    }
}
