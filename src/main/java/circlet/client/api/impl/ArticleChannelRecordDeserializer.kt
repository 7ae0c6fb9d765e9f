/*
 * Wraps parse_ArticleChannelRecord as a singleton function object that takes a JsonElement and a
 * CallContext.
 */
package circlet.client.api.impl

import circlet.client.api.ArticleChannelRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ArticleChannelRecordDeserializer : Function2<JsonElement, CallContext, ArticleChannelRecord> {
    operator override fun invoke(json: JsonElement, context: CallContext): ArticleChannelRecord {
        // Passes both arguments through unchanged, so all parsing happens in that function.
        return parse_ArticleChannelRecord(json, context)
    }
}
