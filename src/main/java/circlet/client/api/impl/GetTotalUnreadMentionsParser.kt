package circlet.client.api.impl

import circlet.client.api.TotalUnread
import circlet.platform.api.CallContext
import runtime.json.JsonElement

/**
 * Reads the unread totals of a channel.
 */
internal object GetTotalUnreadMentionsParser : Function2<JsonElement, CallContext, TotalUnread> {
    override operator fun invoke(json: JsonElement, context: CallContext): TotalUnread =
        parse_TotalUnread(json, context)
}
