/*
 * Defines a completion type that turns server text into an editable view, decides when its popup
 * applies, and builds filtered item lists from its batch sources.
 */
package circlet.completion

import circlet.batchSource.BatchSourceOverProvider
import circlet.common.mentions.MentionData
import circlet.gotoEverything.GotoItem
import circlet.m2.channel.M2ChannelVm
import libraries.coroutines.extra.Lifetime
import runtime.batchSource.BatchSourceAggregator
import runtime.batchSource.BatchSourceProvider
import runtime.batchSource.XListElementsOnBatchSourceAggregator
import runtime.reactive.Property

interface Completion : MentionDataProvider {
    fun editable(serverText: String): UnwrappedMessage

    /**
     * Returns null by default, so a type reports no mentions unless it overrides this.
     */
    override fun parse(serverText: String): List<MentionData>? = null

    fun showPopup(word: String, offset: Int? = null): Boolean

    fun filter(word: String): String

    fun sources(lifetime: Lifetime, channel: M2ChannelVm?): List<BatchSourceProvider<GotoItem>>

    /**
     * Each matcher from the filter rebuilds the aggregator, which wraps every source with that
     * matcher and caps them together at limit items, twenty by default.
     */
    fun items(lifetime: Lifetime, channel: M2ChannelVm?, filter: Property<String>, limit: Int = 20) =
        XListElementsOnBatchSourceAggregator(lifetime, filter) { matcher ->
            val lt: Lifetime = this
            val sources = sources(lt, channel).map { BatchSourceOverProvider(it, matcher, lifetime) }
            BatchSourceAggregator(
                lt, limit, sources
            )
        }

    val showEmptyPopup: Boolean

    public companion object {
        /**
         * Sixty-five characters in all: ten digits, fifty-two letters, plus dot, underscore and
         * hyphen.
         */
        val name_symbols = ('0'..'9').toList() + ('a'..'z').toList() + ('A'..'Z').toList() + listOf('.', '_', '-')
    }
}
