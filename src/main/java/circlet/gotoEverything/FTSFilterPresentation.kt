/*
 * A suggestion that pairs a key and title with a nullable query filter; its weight is always zero.
 */
package circlet.gotoEverything

import circlet.client.api.FTSQueryFilter

data class FTSFilterPresentation(override val key: String, override val title: String, val filter: FTSQueryFilter?) : SuggestionItem {
    override val weight: Int
        get() = 0
}
