/*
 * Holds a chat message's contact key, optional channel id and message id, and rebuilds the
 * navigation location from them on each read.
 */
package circlet.extensions

import circlet.client.api.Navigator
import circlet.gotoEverything.GotoItemDetailsWithLocation
import runtime.routing.Location

class GotoMessageDetails(val contactKey: String, val channelId: String?, val messageId: String, val pinned: Boolean = false) : GotoItemDetailsWithLocation {
    override val location: Location
        get() = Navigator.im.message(contactKey, channelId, messageId)
}
