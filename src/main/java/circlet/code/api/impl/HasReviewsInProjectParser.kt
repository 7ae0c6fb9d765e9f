package circlet.code.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.boolValue

internal object HasReviewsInProjectParser : (JsonElement, CallContext) -> Boolean {
    override fun invoke(element: JsonElement, ctx: CallContext) : Boolean = (element.asValue()).boolValue()
}
