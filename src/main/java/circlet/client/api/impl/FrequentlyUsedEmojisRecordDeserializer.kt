/*
 * Exposes the FrequentlyUsedEmojisRecord parser as a singleton function object that takes JSON and
 * a call context.
 */
package circlet.client.api.impl

import circlet.client.api.FrequentlyUsedEmojisRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object FrequentlyUsedEmojisRecordDeserializer : Function2<JsonElement, CallContext, FrequentlyUsedEmojisRecord> {
    /**
     * Passes both arguments unchanged to the parser.
     */
    public override operator fun invoke(json: JsonElement,
                                        context: CallContext): FrequentlyUsedEmojisRecord = circlet.client.api.impl.parse_FrequentlyUsedEmojisRecord(json, context)
}
