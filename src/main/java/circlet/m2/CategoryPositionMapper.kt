package circlet.m2

import runtime.reactive.RefComparableList

/**
 * Maps each category header to its index in the full line list, so a category tab can scroll
 * straight to that line.
 */
internal object CategoryPositionMapper : (RefComparableList<out EmojiPickerLine>) -> List<CategoryPosition> {
    override fun invoke(it: RefComparableList<out EmojiPickerLine>): List<CategoryPosition> {
        var categories = mutableListOf<CategoryPosition>()
        it.list.withIndex().forEach { (i, elem) ->
            if (elem is EmojiPickerLine.Category) {
                categories.add(CategoryPosition(elem.name, i))
            }
        }
        return categories
    }
}
