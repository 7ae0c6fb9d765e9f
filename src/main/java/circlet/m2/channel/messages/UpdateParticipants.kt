/*
 * Builds a channel participant for the captured author, clamping both stored counts at zero, so a
 * change of -3 becomes 0 while 5 stays 5.
 */
package circlet.m2.channel.messages

import circlet.client.api.CPrincipal
import circlet.client.api.ChannelParticipant
import kotlin.math.max

private class UpdateParticipants(
    private val author: CPrincipal,
    private val totalChange: Int,
    private val totalPendingChange: Int
) : () -> ChannelParticipant {

    override fun invoke(): ChannelParticipant =
        ChannelParticipant(
            author,
            max(0, totalChange),
            max(0, totalPendingChange)
        )
}
