/*
 * Models a search as an ordered list of chosen areas plus an optional area still being built. Its
 * derived properties merge every area's filters, expose the last area's sub-areas and report
 * whether the query is complete.
 */
package circlet.gotoEverything

import circlet.client.api.FTSQueryFilter

data class SearchQuery(
    val searchAreas: List<SearchArea>,
    val initialPattern: String? = null,
    val buildingArea: SearchArea? = null
) {
    constructor(searchArea: SearchArea, initialPattern: String? = null) : this(listOf(searchArea), initialPattern, null)

    val filter: List<FTSQueryFilter>
        get() = searchAreas.flatMap { it.filter ?: listOf() }

    val subAreas: List<SearchArea>?
        get() {
            // This is null when there are no areas or when the last area has no sub-areas.
            return searchAreas.lastOrNull()?.subAreas
        }

    val completed: Boolean
        get() = buildingArea == null

    override fun equals(other: Any?): Boolean {
        if (other !is SearchQuery) return false
        // Areas are compared pairwise in order. The size check is needed because zip stops at the
        // shorter list.
        return other.buildingArea == buildingArea &&
                other.searchAreas.size == searchAreas.size &&
                other.searchAreas.zip(searchAreas).all { (area1, area2) -> area1 == area2 }
    }

    override fun hashCode(): Int {
        // Only the areas are hashed and buildingArea is ignored, which still agrees with equals.
        // Duplicates cancel under XOR, so [A, B, B] hashes like [A]. first() throws on an empty
        // list.
        return searchAreas.first().hashCode() xor searchAreas.drop(1).fold<SearchArea, Int>(0) { acc, area -> acc xor area.hashCode() }
    }
}
