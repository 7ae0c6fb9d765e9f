/*
 * Wraps the JsonElement.parse_ARecord extension as a singleton function value that takes JSON and
 * a CallContext and returns the parsed ARecord.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object ParseARecordReference : (JsonElement, CallContext) -> ARecord {
    override fun invoke(json: JsonElement, context: CallContext): ARecord {
        return json.parse_ARecord(context)
    }
}
