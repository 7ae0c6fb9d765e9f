package circlet.completion

import circlet.common.mentions.MentionData
import circlet.gotoEverything.GotoItem

/**
 * Reads the mentions in server text, and the mention that a chosen completion item stands for.
 */
interface MentionDataProvider {
    /**
     * Defaults to null, which is distinct from an empty list of mentions.
     */
    fun parse(serverText: String): List<MentionData>? = null

    fun data(gotoItem: GotoItem): MentionData?
}
