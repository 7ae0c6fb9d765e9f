/*
 * Reads the response element as a single JSON value and returns it as an Int count.
 */
package circlet.code.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.intValue

internal object MyReviewCountsParser : Function2<JsonElement, CallContext, Int> {
    override fun invoke(json: JsonElement, context: CallContext): Int {
        return json.asValue().intValue()
    }
}
