/*
 * Builds a DocumentChange from JSON; the invoke operator lets callers write
 * DocumentChangeParser(element, ctx) as if calling a function.
 */
package circlet.client.api.impl

import circlet.client.api.DocumentChange
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object DocumentChangeParser {
    operator fun invoke(element: JsonElement, ctx: CallContext): DocumentChange =
        parse_DocumentChange(element, ctx)
}
