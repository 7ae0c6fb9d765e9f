/*
 * Navigation target for a review entry; location is recomputed on each read as the project's
 * review route for the stored review number.
 */
package circlet.code.vm

import circlet.client.api.Navigator
import circlet.client.api.ProjectKey
import circlet.gotoEverything.GotoItemDetailsWithLocation
import runtime.routing.Location

class GotoReview(
    private val projectKey: ProjectKey,
    private val reviewNumber: Int,
): GotoItemDetailsWithLocation {
    override val location: Location
        get() = Navigator.p.project(projectKey).review(reviewNumber)
}
