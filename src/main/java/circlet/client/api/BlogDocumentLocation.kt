/*
 * A LocationWithHistory that passes all constructor arguments on unchanged.
 */
package circlet.client.api

import runtime.routing.Location

class BlogDocumentLocation(
    location: String,
    parameters: Map<String, String> = emptyMap(),
    testId: String? = null
) : LocationWithHistory(location, parameters, testId) {
    /**
     * The history location is built by appending draftHistory.
     */
    override fun history(): Location = Location(append("draftHistory"))
}
