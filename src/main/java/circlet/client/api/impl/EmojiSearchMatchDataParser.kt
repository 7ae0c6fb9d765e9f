/*
 * Works the other way from the serializers, turning a JsonElement into EmojiSearchMatchData
 * through a stateless singleton Function2.
 */
package circlet.client.api.impl

import circlet.client.api.EmojiSearchMatchData
import circlet.platform.api.CallContext
import runtime.json.JsonElement

public object EmojiSearchMatchDataParser : Function2<JsonElement, CallContext, EmojiSearchMatchData> {
    public override operator fun invoke(it: JsonElement, ctx: CallContext): EmojiSearchMatchData {
        // Both the element and the call context go unchanged to parse_EmojiSearchMatchData, and
        // its result is returned as is.
        return parse_EmojiSearchMatchData(it, ctx)
    }
}
