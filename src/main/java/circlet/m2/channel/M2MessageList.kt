/*
 * Holds one immutable snapshot of a channel's loaded message records, with paging flags and load
 * state; the defaults describe an empty list that is not ready yet.
 */
package circlet.m2.channel

import circlet.client.api.ChannelItemRecord

data class M2MessageList(
    val values: List<ChannelItemRecord> = emptyList(),
    val hasNext: Boolean = true,
    val hasPrev: Boolean = true,
    val ready: Boolean = false,
    val highlightedMessageId: String? = null,
    val serverReady: Boolean = false,
    val firstAfterLimitMessage: ChannelItemRecord? = null,
    val failed: Set<String> = emptySet()
) {
    /**
     * Prints only the number of values and leaves out firstAfterLimitMessage and failed.
     */
    override fun toString(): String {
        return "serverReady=$serverReady, values=${values.size}, hasNext=$hasNext, hasPrev=$hasPrev, ready=$ready, hmId=$highlightedMessageId"
    }
}
