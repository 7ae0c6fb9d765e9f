/*
 * Builds route locations for the chats area by appending path segments to the base location
 * string. Channel routes come back as ChannelLocation, and message routes also pass it a parameter
 * map holding the message and, when known, its channel.
 */
package circlet.client.api

import circlet.client.api.apps.ES_App
import circlet.platform.api.isTemporary
import runtime.routing.Location

class ChatsLocation(location: String) : Location(location) {

    companion object {
        internal const val CHANNELS = "channels"

        const val MESSAGE_ID_PARAM = "message"
        const val CHANNEL_ID_PARAM = "channel"

        const val FULLSCREEN_PARAM = "fullscreen"
    }

    fun channels(): Location {
        return Location(append(CHANNELS))
    }

    fun chat(contactKey: String): ChannelLocation {
        return ChannelLocation(append(contactKey))
    }

    /**
     * Group and app chats get typed sub-segments, so groupChat("42") appends "group/42".
     */
    fun groupChat(id: String): ChannelLocation = ChannelLocation(append("group/$id"))
    fun a2pChat(application: ES_App): ChannelLocation = ChannelLocation(append("app/${application.id}"))

    fun p2pChat(profile: TD_MemberProfile): ChannelLocation = p2pChat(profile.username)
    fun p2pChat(username: String): ChannelLocation {
        return ChannelLocation(append("user/${username}"))
    }

    fun feed(name: String): ChannelLocation {
        return ChannelLocation(append("#${name}"))
    }

    /**
     * Throws IllegalArgumentException when the record has no channel id or is still temporary,
     * then delegates to the overload below with the record's id.
     */
    fun message(oldContactKey: String, message: ChannelItemRecord): ChannelLocation {
        val channelId = message.channelId ?: throw IllegalArgumentException("channelId can not be null")
        if (message.isTemporary) throw IllegalArgumentException("message should be delivered")

        return message(oldContactKey, channelId, message.id)
    }

    /**
     * The map always holds the message id, and the channel id is added only when it is non-null.
     * The path segment is oldContactKey, not the channel id.
     */
    fun message(oldContactKey: String, channelId: String?, messageId: String): ChannelLocation {
        val params = mutableMapOf(MESSAGE_ID_PARAM to messageId).also { map ->
            channelId?.let { map.put(CHANNEL_ID_PARAM, channelId) }
        }

        return ChannelLocation(append(oldContactKey), params)
    }
}
