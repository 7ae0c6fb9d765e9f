/*
 * Serves a fixed list of predefined mentions as one paged completion source. Each load filters the
 * list with the query matcher and builds a GotoItem for each match. It then returns the slice that
 * the offset and batch size select.
 */
package circlet.completion.mentions

import circlet.batchSource.BatchSourceProviderBase
import circlet.common.PredefinedMention
import circlet.gotoEverything.GotoItem
import circlet.m2.ui.ChatIcon
import circlet.platform.client.KCircletClient
import circlet.ui.CircletFontIconTypeface

import libraries.coroutines.extra.Lifetime

import runtime.batchSource.BatchQuery
import runtime.batchSource.BatchSourceResponse
import runtime.batchSource.range

class PredefinedMentionsSource(
    lifetime: Lifetime,
    client: KCircletClient,
    private val predefined: List<PredefinedMention>
) : BatchSourceProviderBase<GotoItem>(lifetime, client) {
    override val ignorable: Boolean get() = false

    override suspend fun load(loadLt: Lifetime, query: BatchQuery): BatchSourceResponse<GotoItem> {
        val mentions = predefined.mapNotNull {
            val score = query.matcher.matchResult(it.key)
            // Keys scoring zero or less are dropped.
            if (score > 0) {
                GotoItem(
                    it.key,
                    score or 0x10000000,
                    it.key,
                    PredefinedMentionDetails(),
                    ChatIcon.FontIcon(CircletFontIconTypeface.BLOG_OUTLINE_SMALL),
                    mainTextDetails = it.description
                )
            } else null
        }
        val items = mentions.range(query.offset, query.batchSize)
        // The next offset advances by the items actually returned; for example, offset 20 with 3
        // items left gives 23.
        return BatchSourceResponse(items, query.offset + items.size)
    }
}
