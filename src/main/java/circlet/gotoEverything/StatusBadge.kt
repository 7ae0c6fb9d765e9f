package circlet.gotoEverything

import platform.client.ui.FontIcon

/**
 * The colour class a status badge is drawn with.
 */
enum class StatusColor { Me, Available, Unavailable }

/**
 * The status shown beside a member: an optional icon, its colour and text, and an optional tooltip.
 */
data class StatusBadge(
    val icon: FontIcon? = null,
    val statusColor: StatusColor,
    val statusText: String,
    val tooltip: String? = null
)
