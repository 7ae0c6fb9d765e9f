/*
 * Turns a JSON element into a DocumentChangeBaseline by passing it, with the call context, to
 * parse_DocumentChangeBaseline.
 */
package circlet.client.api.impl

import circlet.client.api.DocumentChangeBaseline
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object DocumentChangeBaselineParser {
    operator fun invoke(element: JsonElement, ctx: CallContext): DocumentChangeBaseline =
        parse_DocumentChangeBaseline(element, ctx)
}
