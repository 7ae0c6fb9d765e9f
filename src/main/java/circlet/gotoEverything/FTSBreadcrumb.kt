/*
 * Holds a breadcrumb's title, target location and optional chat icon.
 */
package circlet.gotoEverything

import circlet.m2.ui.ChatIcon
import runtime.routing.Location

class FTSBreadcrumb(val title: String, val link: Location, val icon: ChatIcon? = null)
