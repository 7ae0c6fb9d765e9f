/*
 * Pairs a principal with its message count and optional pending count.
 */
package circlet.client.api

data class ChannelParticipant(val principal: CPrincipal, val messageCount: Int, val pendingMessageCount: Int? = null)
