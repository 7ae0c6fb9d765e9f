package circlet.client.api

import runtime.routing.Location

/**
 * Only the code reviews sub-page is built from this location here.
 */
class PersonalLocation(location: String) : Location(location) {
    /**
     * With restoreFilters true the page is asked to restore saved filters through
     * "restore-filters=true".
     */
    fun codeReviews(restoreFilters: Boolean = true): Location =
        Location(append("reviews")).withParameters(if (restoreFilters) mapOf(Navigator.RESTORE_FILTERS_PARAMETER to "true") else mapOf())
}
