/*
 * Exposes the AllReactionsToItemRecord parser as a reusable, stateless function object.
 */
package circlet.client.api.impl

import circlet.client.api.AllReactionsToItemRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

/**
 * As a function type, it fits anywhere a JSON-to-record callback is accepted.
 */
internal object AllReactionsToItemRecordDeserializer : (JsonElement, CallContext) -> AllReactionsToItemRecord {
    override fun invoke(json: JsonElement, context: CallContext): AllReactionsToItemRecord =
        parse_AllReactionsToItemRecord(json, context)
}
