package circlet.client.api.impl

import circlet.client.api.SideBySideDiff
import circlet.platform.api.CallContext
import runtime.json.JsonElement

/**
 * Stateless parser for a side-by-side diff; the result may be null.
 */
internal object SideBySideDiffParser : (JsonElement, CallContext) -> SideBySideDiff? {
    override fun invoke(json: JsonElement, context: CallContext): SideBySideDiff? = parse_SideBySideDiff(json,
        context)
}
