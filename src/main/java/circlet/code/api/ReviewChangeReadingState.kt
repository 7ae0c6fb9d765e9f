/*
 * Pairs a change identifier with its read flags; a new state defaults to read and not marked
 * manually.
 */
package circlet.code.api

data class ReviewChangeReadingState(
    val id: ReviewChangeIdentifier,
    val read: Boolean = true,
    val markedManually: Boolean = false
)
