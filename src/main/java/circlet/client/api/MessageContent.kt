/*
 * Deprecated message content: an origin marker, batches of joined and left membership changes, or
 * plain text.
 */
package circlet.client.api

@Deprecated("use M2ItemContentDetails instead")
sealed class MessageContent {
    class Origin : MessageContent()
    data class MembershipMultiChange(val joined: Array<MembershipChange>, val left: Array<MembershipChange>) : MessageContent()
    data class Text(val text: String) : MessageContent()
}
