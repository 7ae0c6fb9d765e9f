/*
 * Builds an English sentence that describes what a scope token kind allows with its set of rights.
 * The global kind speaks of global permissions. Every other kind names its lowercased, pluralized
 * code as the target. Specific rights are either listed or, when collapsing, counted.
 */
package circlet.common.oauth

import circlet.platform.api.oauth.OpenSet
import runtime.stringUtils.pluralize

fun <TRight> CircletScopeTokenKind.getPresentationFor(
    rights: OpenSet<TRight>,
    collapseMultipleValues: Boolean = false,
    rightPresentation: (TRight) -> String
) : String {
    // The global kind has no entities, so wording names global rights rather than an entity
    // kind.
    return if (this == CircletScopeTokenKind.GLOBAL) {
        when (rights) {
            is OpenSet.All -> "Do all operations that require global permissions"
            is OpenSet.Specific -> rights.values.printValues("global right", collapseMultipleValues, rightPresentation)
            is OpenSet.None -> "Do nothing"
        }
    } else {
        when (rights) {
            is OpenSet.All -> "Do all operations in ${code.entitiesPresentation()}"
            is OpenSet.Specific ->
                "${rights.values.printValues("right", collapseMultipleValues, rightPresentation)} in ${code.entitiesPresentation()}"
            is OpenSet.None -> "Do nothing in ${code.entitiesPresentation()}"
        }
    }
}

/**
 * The count of 2 passed to pluralize asks for the plural form of the lowercased kind code.
 */
private fun String.entitiesPresentation() = "accessible ${toLowerCase().pluralize(2)}"

/**
 * A single value is always shown through its presentation. Otherwise collapsing gives the count,
 * the kind and an added 's': three values of kind "right" give "3 rights". Without collapsing, the
 * presentations are joined with commas. An empty set gives "0 rights" or an empty string.
 */
private fun <T> Set<T>.printValues(kind: String, collapseMultipleValues: Boolean, presentation: (T) -> String): String =
    if (size == 1) {
        presentation(first())
    } else {
        if (collapseMultipleValues) {
            "${size} ${kind}s"
        } else {
            joinToString(transform = presentation)
        }
    }
