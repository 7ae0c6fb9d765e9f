/*
 * Parses a JSON response into an AccessRecord through parse_AccessRecord, with a return type that
 * allows null.
 */
package circlet.client.api.impl

import circlet.platform.api.AccessRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object GetLastClientCredentialsAccessParser : (JsonElement, CallContext) -> AccessRecord? {
    override fun invoke(json: JsonElement, context: CallContext): AccessRecord?
        = parse_AccessRecord(json, context)
}
