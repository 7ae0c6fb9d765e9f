/*
 * Location whose tab function adds a tab parameter, or returns itself for null.
 */
package circlet.client.api

import runtime.routing.Location

class OrgMemberLocationWithTabs(location: String, testId: String? = null) :
    Location(location, testId = testId) {
    fun tab(tab: ProfileTab?): Location = if(tab != null) withParameters(mapOf("tab" to tab.name)) else this
}
