package circlet.code.api.impl

import circlet.client.api.chat.ChatContactRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object UnreadReviewDiscussionsParser : (JsonElement, CallContext) -> List<Ref<ChatContactRecord>> {
    override fun invoke(element: JsonElement, ctx: CallContext) : List<Ref<ChatContactRecord>> = element.parse_List_Ref_ChatContactRecord(ctx)
}
