/*
 * Returns the record's active location reference, or null, and ignores the Lifetimed argument.
 */
package circlet.teams

import circlet.client.api.ProfileLocationsRecord
import circlet.client.api.TD_Location
import circlet.platform.api.Ref
import libraries.coroutines.extra.Lifetimed

internal object ActiveLocationProp : (Lifetimed, ProfileLocationsRecord) -> Ref<TD_Location>? {
    override fun invoke(lifetimed: Lifetimed, it: ProfileLocationsRecord): Ref<TD_Location>? = it.activeLocation()
}
