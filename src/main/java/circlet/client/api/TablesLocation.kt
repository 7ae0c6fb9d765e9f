/*
 * Builds routing locations for tables by appending path segments to a base location: table adds an
 * id, and tableSettings adds the id, then SETTINGS, then the tab if one is given.
 */
package circlet.client.api

import runtime.routing.Location

class TablesLocation(location: String) : Location(location) {

    fun table(id: String): TablesLocation {
        return TablesLocation(append(id))
    }

    /**
     * Returns the Location type, so callers cannot chain table() on the result.
     */
    fun tableSettings(id: String, tab: String? = null): Location {
        val location = TablesLocation(table(id).append(SETTINGS))
        return if (tab != null) {
            TablesLocation(location.append(tab))
        }
        else {
            location
        }
    }

    companion object {

        const val SETTINGS = "settings"
    }
}
