/*
 * Parses a JSON response into a Batch of EmojiSearchMatchData, delegating to
 * parse_Batch_EmojiSearchMatchData and passing the call context along unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.EmojiSearchMatchData
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

// JSON PARSER

internal object Search2Parser : Function2<JsonElement, CallContext, Batch<EmojiSearchMatchData>> {
    public override fun invoke(json: JsonElement, context: CallContext): Batch<EmojiSearchMatchData> =
        parse_Batch_EmojiSearchMatchData(json, context)
}
