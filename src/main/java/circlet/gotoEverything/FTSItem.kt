/*
 * A sortable result item: its key and weight drive ordering, and it carries an icon, a target
 * location, match snippets and optional summary, links and breadcrumbs.
 */
package circlet.gotoEverything

import runtime.batchSource.SortableItem
import runtime.routing.Location

class FTSItem(
    override val key: String,
    override val weight: Int,
    val icon: FTSItemIcon,
    val location: Location,
    val snippets: List<SearchHitMatch>,
    val summary: List<SearchHitMatch>? = null,
    val links: List<SearchHitLink>? = null,
    val breadcrumbs: List<FTSBreadcrumb> = emptyList()
) : SortableItem
