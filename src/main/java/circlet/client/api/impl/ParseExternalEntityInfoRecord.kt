/*
 * Exposes parse_ExternalEntityInfoRecord as a singleton Function2 object that turns a JSON element
 * into an ExternalEntityInfoRecord.
 */
package circlet.client.api.impl

import circlet.client.api.ExternalEntityInfoRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ParseExternalEntityInfoRecord : Function2<JsonElement, CallContext, ExternalEntityInfoRecord> {
    /**
     * The call context is forwarded unchanged; the result is whatever the delegate returns.
     */
    override fun invoke(json: JsonElement, context: CallContext): ExternalEntityInfoRecord = parse_ExternalEntityInfoRecord(json, context)
}
