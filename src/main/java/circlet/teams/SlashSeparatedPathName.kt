/*
 * Maps a location to its name, used as the displayed text.
 */
package circlet.teams

import circlet.client.api.TD_Location

internal object SlashSeparatedPathName : (TD_Location) -> CharSequence {
    override fun invoke(it: TD_Location): CharSequence = it.name
}
