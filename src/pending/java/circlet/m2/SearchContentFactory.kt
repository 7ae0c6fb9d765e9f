/*
 * Builds emoji search content for a query, rebuilding its line list each time the loader reports a
 * new total count.
 */
package circlet.m2

import libraries.coroutines.extra.Lifetimed
import runtime.reactive.Property
import runtime.reactive.mutableProperty
import runtime.reactive.refComparable

internal class SearchContentFactory(private val vm: EmojiPickerVm) : (Lifetimed, String) -> EmojiPickerVm.EmojiSearchContent {
    override fun invoke(lt: Lifetimed, query: String): EmojiPickerVm.EmojiSearchContent {
        val searchItems = mutableProperty(refComparable<List<EmojiPickerLine>>(emptyList()))
        // Colons are trimmed before whitespace, so ":smile: " becomes "smile: " and then "smile:".
        val emojiSearchContent = vm.EmojiSearchContent(lt.lifetime, searchItems, Property.create(emptyList()), query.trim(':').trim())
        emojiSearchContent.loader.totalCount.forEach(lt.lifetime) { count ->
            val searchItems2 = ArrayList<EmojiPickerLine>()
            // A null count leaves the line list empty.
            if (count != null) {
                EmojiPickerVm.addLines(searchItems2, 0, count, vm.emojiPerLine)
            }
            searchItems.value = refComparable(searchItems2)
        }
        // Blank queries start no load. Otherwise the first 31 indices, 0 through 30, are
        // requested.
        if (query.isNotBlank()) emojiSearchContent.loader.loadRange(0..30)
        return emojiSearchContent
    }
}
