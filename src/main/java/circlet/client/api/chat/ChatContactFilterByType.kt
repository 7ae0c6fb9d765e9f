/*
 * Serializable ChatContactGroupFilter holding a list of contact type strings.
 */
package circlet.client.api.chat

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ChatContactFilterByType(val types: List<String>) : ChatContactGroupFilter
