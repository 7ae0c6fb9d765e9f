/*
 * Maps a location to its resolved parent location, or null at a root.
 */
package circlet.teams

import circlet.client.api.TD_Location
import circlet.platform.client.resolve

internal object RawPathLocation : (TD_Location) -> TD_Location? {
    override fun invoke(it: TD_Location): TD_Location? {
        return it.parent?.resolve()
    }
}
