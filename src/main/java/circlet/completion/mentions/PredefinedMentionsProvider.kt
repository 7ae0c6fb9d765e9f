/*
 * Converts predefined-mention items to MentionData and gives them an empty link. Only items whose
 * details are PredefinedMentionDetails convert, using the item's key and text.
 */
package circlet.completion.mentions

import circlet.common.mentions.MentionData
import circlet.gotoEverything.GotoItem

import runtime.routing.Location

class PredefinedMentionsProvider() : MentionProvider {
    override val key: String get() = "m"

    override fun link(id: String?, clientView1: String?): Location = Location.empty

    override fun data(gotoItem: GotoItem): MentionData? =
        if (gotoItem.details is PredefinedMentionDetails) {
            data(gotoItem.key, gotoItem.text)
        } else null

    companion object {
        /**
         * Looked up on each access; getValue throws if "m" is not registered.
         */
        val instance: MentionProvider get() = mention_providers.getValue("m")
    }
}
