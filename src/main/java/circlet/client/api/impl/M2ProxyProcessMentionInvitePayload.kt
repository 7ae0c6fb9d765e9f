/*
 * Writes a mention-invite request body: the message and a flag saying whether to invite, both
 * always present.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class M2ProxyProcessMentionInvitePayload(
    private val message: String,
    private val invite: Boolean
) : Function1<JsonBuilderContext, Unit> {
    public override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("message", message)
        jsonObjectNode.put("invite", invite)
    }
}
