/*
 * Describes a result icon as a chat avatar with size, presence and indicator flags.
 */
package circlet.gotoEverything

import circlet.m2.ui.ChatIcon
import platform.client.ui.FontIcon

class FTSItemIcon(val avatar: ChatIcon, val large: Boolean = false, val showPresence: Boolean = false, val indicator: FontIcon? = null) {
    /**
     * Wraps a font icon as a chat avatar, with presence off and no indicator.
     */
    constructor(icon: FontIcon, large: Boolean = false, round: Boolean = true) : this(
        ChatIcon.FontIcon(icon, round = round),
        large = large
    )
}
