package circlet.common.calendar

/**
 * Which date current event is concerning relative to rule count date.
 */
enum class RelativeDate(val dateShift: Int) {
    Same(0),
    Next(1),
    Prev(-1)
}
