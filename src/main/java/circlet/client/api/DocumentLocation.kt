/*
 * Route location of a document page; testId is passed on to Location.
 */
package circlet.client.api

import runtime.routing.Location

class DocumentLocation(location: String, testId: String? = null) : Location(location, testId = testId)
