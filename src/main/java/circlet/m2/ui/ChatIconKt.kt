/*
 * Maps private feed colours onto contact colours one to one, and reads the private flag from the
 * chat icon variants that carry one.
 */
package circlet.m2.ui

import circlet.client.api.PrivateFeedColor

/**
 * The `when` is exhaustive, so adding a `PrivateFeedColor` value stops this compiling until it is
 * mapped.
 */
fun PrivateFeedColor.toContactColor(): ContactColor =
    when (this) {
        PrivateFeedColor.Blue -> ContactColor.Blue
        PrivateFeedColor.Purple -> ContactColor.Purple
        PrivateFeedColor.Yellow -> ContactColor.Yellow
        PrivateFeedColor.Green -> ContactColor.Green
        PrivateFeedColor.Grey -> ContactColor.Grey
        PrivateFeedColor.Orange -> ContactColor.Orange
        PrivateFeedColor.Pink -> ContactColor.Pink
    }

/**
 * Text, picture and font icons report their own flag; every other variant counts as not private.
 */
fun ChatIcon.isPrivate(): Boolean =
    when (this) {
        is ChatIcon.Text -> private
        is ChatIcon.Picture -> private
        is ChatIcon.FontIcon -> private
        else -> false
    }
