/*
 * Combines a system status and a custom status, either of which may be null, into display values:
 * name, icon, availability with its colour, a description and a StatusBadge. Availability and the
 * description's main text come from the custom status when it is set, while name prefers the
 * system status. toStatusBadge reads icon, available and fullDescription.
 */
package circlet.app

import circlet.client.api.UserCustomStatus
import circlet.client.api.UserStatusData
import circlet.client.api.UserStatusIcon
import circlet.gotoEverything.StatusBadge
import circlet.gotoEverything.StatusColor

data class UserStatusVm(
    val system: UserStatusData?,
    val custom: UserCustomStatus?
) {
    /**
     * Chain of fallbacks: system duration, then system short name, then custom name and duration
     * joined by a space; with neither status set this yields an empty string.
     */
    val name by lazy {
        system?.formattedDuration ?: system?.shortName ?: listOfNotNull(
            custom?.customName,
            custom?.formattedDuration
        ).joinToString(" ")
    }

    val icon: UserStatusIcon by lazy {
        val systemIcon: UserStatusIcon? = system?.icon
        // With no system icon, the crossed bell is the base.
        val effectiveSystemIcon =
            (systemIcon ?: defaultCustomIcon()) as UserStatusIcon.Icon
        // an available custom status shows the plain bell instead of the crossed one
        val useSpecialIcon = custom != null && custom.available && effectiveSystemIcon.name == bellCrossedSmallIcon.name
        if (useSpecialIcon) {
            bellSmallIcon
        }
        else {
            effectiveSystemIcon
        }
    }

    /**
     * With neither status set, the user counts as available.
     */
    val available: Boolean get() = custom?.available ?: system?.available ?: true

    val color get() = if (available) "#4dbb5f" else "#fd7823"

    val fullDescription: String
        get() {
            val sb = StringBuilder()
            if (system != null) {
                // With both statuses set, only the system short name followed by ". " comes before
                // the custom description, and nothing is added if the short name is null.
                if (custom != null) {
                    system.shortName?.let { sb.append("$it. ") }
                }
                else {
                    sb.append(system.description)
                }
            }
            if (custom != null) {
                sb.append(custom.description)
            }
            return sb.toString()
        }

    fun toStatusBadge(): StatusBadge {
        val color = if (available) StatusColor.Available else StatusColor.Unavailable
        val text = (icon as? UserStatusIcon.Icon)?.fontIcon()
        return StatusBadge(text, color, fullDescription, null)
    }
}
