/*
 * A single shared details object whose location opens the chat keyed JBSpace.
 */
package circlet.extensions

import circlet.client.api.Navigator
import circlet.gotoEverything.GotoItemDetailsWithLocation
import runtime.routing.Location

object GotoSpaceNewsDetails : GotoItemDetailsWithLocation {
    override val location: Location
        get() = Navigator.im.chat("JBSpace")
}
