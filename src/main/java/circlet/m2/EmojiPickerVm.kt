/*
 * Builds the reactive state behind an emoji picker as a list of lines, each a category header or a
 * row of emojis, plus the list index of every header. Browsing content joins frequently used rows,
 * the fixed default categories and a Custom section sized from the server's total count, while a
 * loader fetches emoji names in batches by index. Each search query gets its own content, whose
 * results header and rows are rebuilt when its loader reports a count. When the lifetime ends,
 * loaded entries with keys below 500 go into a companion cache that the next picker's loader
 * receives.
 */
package circlet.m2

import circlet.client.api.EmojisSettings
import circlet.client.api.impl.emojis
import circlet.emojis.gen.DefaultCategoriesSummaryHolder
import circlet.platform.client.KCircletClient
import circlet.settings.ProfileSettingsVM
import circlet.ui.CircletFontIconTypeface
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import platform.client.ui.FontIcon
import platform.common.SkinTone
import runtime.batch.Batch
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.RefComparableList
import runtime.reactive.mapTo
import runtime.reactive.mutableProperty
import runtime.reactive.property.map
import runtime.reactive.refComparable
import kotlin.math.min

class EmojiPickerVm(
        override val lifetime: Lifetime,
        private val client: KCircletClient,
        frequentlyUsedEmojisVM: FrequentlyUsedEmojisVM,
        private val profileSettingsVM : ProfileSettingsVM,
        val emojiPerLine: Int) : Lifetimed {

    val searchText: MutableProperty<String> = mutableProperty("")

    val defaultSkinTone: Property<SkinTone> =
        profileSettingsVM.getProperty(EmojisSettings.tone)

    /**
     * Every change of query builds new properties and a new loader. Rows appear only once the
     * loader's totalCount arrives; a null count leaves just the results header.
     */
    val searchContent: Property<EmojiContent> = map(searchText) { query ->
        val searchItems = mutableProperty(refComparable(emptyList<EmojiPickerLine>()))
        val searchPositions = mutableProperty(emptyList<CategoryPosition>())
        val searchContent = EmojiSearchContent(lifetime, searchItems, searchPositions, query)
        mapTo(searchContent.loader.totalCount, searchItems) { count ->
            val lines = mutableListOf<EmojiPickerLine>(EmojiPickerLine.Category(searchResultsCategory))
            // Search rows start at index 0 because this loader numbers emojis by their position in
            // the results, not in the full emoji list.
            addLines(lines, 0, count ?: 0, emojiPerLine)
            refComparable(lines)
        }
        searchContent
    }

    interface EmojiContent {
        val loader: VirtualizedListLoader<String>
        val items: Property<RefComparableList<EmojiPickerLine>>
        val categoriesPositions: Property<List<CategoryPosition>>
    }

    private inner class EmojiPickerContent(override val items: Property<RefComparableList<EmojiPickerLine>>,
                                   override val categoriesPositions: Property<List<CategoryPosition>>
    ) : EmojiContent {
        /**
         * Receives the cache written by an earlier picker's lifetime, or null if none has been
         * written yet.
         */
        override val loader: VirtualizedListLoader<String> = VirtualizedListLoader(lifetime, 60, 60, cache) { batchInfo ->
            client.api.emojis().emojiList(batchInfo)
        }
    }

    private inner class EmojiSearchContent(lifetime: Lifetime,
                                   override val items: Property<RefComparableList<EmojiPickerLine>>,
                                   override val categoriesPositions: Property<List<CategoryPosition>>,
                                   val query: String
    ) : EmojiContent {
        override val loader: VirtualizedListLoader<String> = VirtualizedListLoader(lifetime, 30, 10) { batchInfo ->
            client.api.emojis().search2(batchInfo, query).let {
                // Keeps the next cursor and total count and reduces each result to its emoji name,
                // so the loader yields plain strings like the browsing one.
                Batch(it.next, it.totalCount, it.data.map { it.emoji })
            }
        }
    }

    suspend fun selectDefaultSkinTone(tone: SkinTone) {
        profileSettingsVM.alterSetting(EmojisSettings.tone, tone)
    }

    /**
     * The running offset makes indices global across categories. With counts 10 and 5 and
     * emojiPerLine 8 this gives header, 0..7, 8..9, header, 10..14. Order follows the iteration
     * order of nameToCount.
     */
    private val defaultLines = run {
        var offset = 0
        DefaultCategoriesSummaryHolder.data.nameToCount.flatMap { (name, count) ->
            val lines = mutableListOf<EmojiPickerLine>(EmojiPickerLine.Category(name))
            addLines(lines, offset, count, emojiPerLine)
            offset += count
            lines
        }
    }

    /**
     * Unlike index-range rows, these rows carry the emojis themselves, each tagged with its row
     * index.
     */
    private val frequentlyUsedLines: Property<List<EmojiPickerLine>> = map(frequentlyUsedEmojisVM) { frequentlyUsed ->
        if (frequentlyUsed.isEmpty()) {
            listOf<EmojiPickerLine>()
        } else {
            val lines = mutableListOf<EmojiPickerLine>(EmojiPickerLine.Category("Frequently Used"))
            // at most three lines of frequently used emojis
            frequentlyUsed.take(3 * emojiPerLine).chunked(emojiPerLine).forEachIndexed { lineIndex, line ->
                lines.add(EmojiPickerLine.FrequentlyUsedLine(line, lineIndex))
            }
            lines
        }
    }

    val content : EmojiContent = run {
        val items = mutableProperty(refComparable(emptyList<EmojiPickerLine>()))
        // Filled at once so the first frame shows frequently used and default rows before any
        // count arrives; the mapTo below replaces it later.
        val initial = frequentlyUsedLines.value.toMutableList()
        initial.addAll(defaultLines)
        items.value = refComparable(initial)

        val categoriesPositions = mutableProperty(emptyList<CategoryPosition>())

        val content = EmojiPickerContent(items, categoriesPositions)

        val customEmojisLines = map(content.loader.totalCount) {
            // custom emojis are loaded after all default ones
            val customCount = (it ?: 0) - defaultCount
            if (customCount <= 0) {
                emptyList()
            } else {
                val customLines = mutableListOf<EmojiPickerLine>(EmojiPickerLine.Category("Custom"))
                addLines(customLines, defaultCount, customCount, emojiPerLine)
                customLines
            }
        }

        // Rebuilds the whole list whenever the frequently used or custom rows change, always in
        // the order frequently used, default, custom.
        mapTo(frequentlyUsedLines, customEmojisLines, items) { first, second ->
            val joined = first.toMutableList()
            joined.addAll(defaultLines)
            joined.addAll(second)
            refComparable(joined)
        }

        // Records header positions as list indices. With two frequently used rows, that header
        // sits at 0 and the first default header at 3.
        mapTo(items, categoriesPositions) { lines ->
            lines.mapIndexedNotNull { index, line ->
                (line as? EmojiPickerLine.Category)?.let { CategoryPosition(it.name, index) }
            }
        }

        content
    }

    val categoriesPositions : Property<List<CategoryPosition>>
        get() = content.categoriesPositions

    init {
        // keep the first loaded emojis for the next picker
        lifetime.add {
            // Only entries whose key is below 500 are kept, so the cache stays bounded; the total
            // count is stored with them.
            val filtered = content.loader.items.filter { it.key < 500 }
            cache = VirtualizedListLoaderCache(filtered, content.loader.totalCount.value)
        }
    }

    companion object {
        /**
         * Sum of all default category sizes, which is also the first index of custom emojis.
         */
        private val defaultCount = DefaultCategoriesSummaryHolder.data.nameToCount.sumBy { (_, count) -> count }

        /**
         * Shared by every instance: set when a picker's lifetime ends and passed to the next
         * EmojiPickerContent loader.
         */
        private var cache: VirtualizedListLoaderCache<String>? = null

        /**
         * Splits count emojis into rows of emojiPerLine with inclusive ranges shifted by
         * globalOffset; the last row may be shorter. Count 5, width 2, offset 10 gives 10..11,
         * 12..13, 14..14. A count of 0 adds nothing.
         */
        private fun addLines(lines: MutableList<EmojiPickerLine>, globalOffset: Int, count: Int, emojiPerLine: Int) {
            var offset = 0
            while (offset < count) {
                val to = min(offset + emojiPerLine, count)
                lines.add(EmojiPickerLine.Line(IntRange(globalOffset + offset, globalOffset + to - 1)))
                offset += emojiPerLine
            }
        }

        const val searchResultsCategory = "Search results"
        const val noSearchResultsEmoji = "mag"

        /**
         * Keys are header names; "Frequently Used" and "Custom" match the literals used for those
         * headers above.
         */
        val categoriesIcons: Map<String, FontIcon> = mapOf(
                "Frequently Used" to CircletFontIconTypeface.CLOCK,
                "Smileys & People" to CircletFontIconTypeface.HAPPINESS,
                "Animals & Nature" to CircletFontIconTypeface.PAW,
                "Food & Drink" to CircletFontIconTypeface.COCKTAIL,
                "Activities" to CircletFontIconTypeface.FOOTBALL,
                "Travel & Places" to CircletFontIconTypeface.AIRPLANE,
                "Objects" to CircletFontIconTypeface.GAME_CONSOLE,
                "Symbols" to CircletFontIconTypeface.STAR,
                "Flags" to CircletFontIconTypeface.FLAG,
                "Custom" to CircletFontIconTypeface.SPACE
        )
    }
}
