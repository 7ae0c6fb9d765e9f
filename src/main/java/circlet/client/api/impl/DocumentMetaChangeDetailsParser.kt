/*
 * Exposes parse_DocumentMetaChangeDetails as a singleton function value, and invoke passes the
 * JSON element and call context on unchanged and returns the parsed result.
 */
package circlet.client.api.impl

import circlet.client.api.DocumentMetaChangeDetails
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object DocumentMetaChangeDetailsParser : (JsonElement, CallContext) -> DocumentMetaChangeDetails {
    override fun invoke(json: JsonElement, context: CallContext): DocumentMetaChangeDetails =
        parse_DocumentMetaChangeDetails(json, context)
}
