/*
 * Builds an app's location from its name and id.
 */
package circlet.client.api

import circlet.client.api.apps.ES_App

import runtime.routing.Location

class AppsLocation(location: String) : Location(location) {
    fun app(app : ES_App) : AppLocation = app(app.name, app.id)

    /**
     * Slashes are removed from the name, so a/b with id 7 gives ab-7.
     */
    fun app(name: String, id: String): AppLocation = append("${name.replace("/","")}-$id").let(::AppLocation)
}
