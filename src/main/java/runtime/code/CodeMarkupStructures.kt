/*
 * Helpers for diff and syntax markup. lineChar gives each diff line type its gutter character:
 * every FILTERED_ type shares "#" and a null type gives a space. withRange copies a markup with a
 * new range and leaves the receiver unchanged.
 */
package runtime.code

import runtime.text.TextRange

fun DiffLineType?.lineChar(): String {
    return when (this) {
        DiffLineType.ADDED -> "+"
        DiffLineType.FILTERED_ADDED -> "#"
        DiffLineType.DELETED -> "-"
        DiffLineType.FILTERED_DELETED -> "#"
        DiffLineType.MODIFIED -> "*"
        DiffLineType.FILTERED_MODIFIED -> "#"
        DiffLineType.CONFLICT_NEW -> ">"
        DiffLineType.CONFLICT_OLD -> "<"
        null -> " "
    }
}

fun SyntaxMarkup.withRange(range: TextRange): SyntaxMarkup {
    return SyntaxMarkup(this.type, range)
}
