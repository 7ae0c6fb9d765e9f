/*
 * Derives project locations from this base by lowercased project key, and query locations that
 * carry an optional tag.
 */
package circlet.client.api

import runtime.routing.Location

class ProjectsLocation(location: String) : Location(location) {
    fun project(key: ProjectKey): ProjectLocation = ProjectLocation(append(key.key.toLowerCase()), "projectLocation")

    fun query(tag: String? = null): Location {
        val params = mutableMapOf<String, String>()

        // A null or empty tag adds no parameter.
        if (!tag.isNullOrEmpty()) {
            params["tag"] = tag
        }

        return Location(url, params)
    }
}
