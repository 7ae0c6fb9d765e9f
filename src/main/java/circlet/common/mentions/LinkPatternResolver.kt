/*
 * Turns any text matching LINK_RE into a LinkMentionData without any lookup, so it is ready from
 * the start.
 */
package circlet.common.mentions

import runtime.reactive.MutableProperty
import runtime.reactive.mutableProperty

class LinkPatternResolver : MentionsPatternResolver {
    override val ready: MutableProperty<Boolean> = mutableProperty(true)
    override val pattern: Regex get() = LINK_RE

    override suspend fun resolve(context: MentionsContext?, clientView: String): MentionData? {
        return LinkMentionData(clientView)
    }
}
