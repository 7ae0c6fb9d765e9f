/*
 * Models emoji picker rows as category headers, frequently used rows or index ranges, each
 * exposing a string key built from its content.
 */
package circlet.m2

sealed class EmojiPickerLine {
    abstract val key: String

    data class Category(val name: String) : EmojiPickerLine() {
        override val key: String get() = name
    }

    /**
     * The key ignores index, so two rows with equal emoji lists share a key.
     */
    data class FrequentlyUsedLine(val emojis: List<String>, val index: Int) : EmojiPickerLine() {
        override val key: String
            get() = emojis.toString()
    }

    data class Line(val range: IntRange) : EmojiPickerLine() {
        override val key: String
            get() = range.toString()
    }
}
