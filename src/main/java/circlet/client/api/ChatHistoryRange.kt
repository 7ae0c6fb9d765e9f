/*
 * Serializable list of chat message references, plus the first message beyond the limit, or null.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ChatHistoryRange(val messages: List<Ref<ChannelItemRecord>>, val firstAfterLimitMessage: Ref<ChannelItemRecord>?)
