/*
 * Holds a search hit's display title, the location it routes to and an optional font icon.
 */
package circlet.gotoEverything

import platform.client.ui.FontIcon
import runtime.routing.Location

class SearchHitLink(
    val title: String,
    val location: Location,
    val icon: FontIcon? = null
)
