/*
 * Quick filters for review lists, each paired with a display title; entries keep their declared
 * order, so OPEN has ordinal 0.
 */
package circlet.code.api

enum class ReviewListQuickFilter(val title: String) {
    OPEN("Open"),
    AUTHORED_BY_ME("Includes my changes"),
    NEEDS_MY_ATTENTION("Needs my attention"),
    NEEDS_MY_REVIEW("Needs my review")
}
