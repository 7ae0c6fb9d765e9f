/*
 * A routing location for project permissions that adds a tab, given as the enum name, and an
 * optional group parameter.
 */
package circlet.client.api

import runtime.routing.Location

class ProjectPermissionLocation(location: String, testId: String? = null) : Location(location, testId = testId) {
    fun tab(tab: PermissionsGroupTab, group: String?): Location =
        withParameters(mapOf("tab" to tab.name, "group" to group))
}
