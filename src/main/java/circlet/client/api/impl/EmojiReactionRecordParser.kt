/*
 * Wraps parse_EmojiReactionRecord as a reusable function value that turns a JsonElement, read with
 * a CallContext, into an EmojiReactionRecord.
 */
package circlet.client.api.impl

import circlet.client.api.EmojiReactionRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "UNUSED_VARIABLE",
    "USELESS_ELVIS",
    "UNUSED_EXPRESSION"
)
internal object EmojiReactionRecordParser : (JsonElement, CallContext) -> EmojiReactionRecord {
    public override fun invoke(json: JsonElement, context: CallContext): EmojiReactionRecord {

        // Hands back the delegate's result directly.
        return parse_EmojiReactionRecord(json, context)
    }

}
