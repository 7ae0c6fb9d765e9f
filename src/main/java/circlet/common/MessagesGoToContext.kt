/*
 * Serializable go-to context for messages with an optional channel and profile, tagged "messages".
 */
package circlet.common

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class MessagesGoToContext(val channelId: String?, val profileId: String?) : GotoContext {
    override val tag: String = "messages"
}
