/*
 * Wraps parse_CustomEmojiInfo as a stateless singleton Function2, so the parser can be passed as a
 * plain function value from JSON and CallContext to CustomEmojiInfo.
 */
package circlet.client.api.impl

import circlet.client.api.CustomEmojiInfo
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object CustomEmojiInfoParser : Function2<JsonElement, CallContext, CustomEmojiInfo> {
    override fun invoke(json: JsonElement, context: CallContext) = parse_CustomEmojiInfo(json, context)
}
