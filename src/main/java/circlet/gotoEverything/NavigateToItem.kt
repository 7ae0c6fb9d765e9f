/*
 * Goto item detail that only carries a navigation location.
 */
package circlet.gotoEverything

import runtime.routing.Location

open class NavigateToItem(override val location: Location) : GotoItemDetailsWithLocation
