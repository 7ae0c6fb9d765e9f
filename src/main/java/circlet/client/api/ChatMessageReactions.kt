/*
 * A serializable singleton reactions group named "ChatReactions" for chat messages.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
object ChatMessageReactions : ReactionsGroup {
    override val name: String = "ChatReactions"
}
