/*
 * Extension helpers that format an absence's time span and pick its font icon, falling back to a
 * location icon, then map that icon to a smaller variant through the AbsenceIcons table.
 */
package circlet.absences

import circlet.client.api.AbsenceRecord
import circlet.common.absence.AbsenceIcons
import circlet.platform.api.aDateTimeUnsafe
import circlet.platform.api.millis
import circlet.ui.CircletFontIconTypeface
import platform.client.ui.FontIcon
import runtime.date.formatTimeSpan

fun AbsenceRecord.timeSpan(): String {
    val since = since.aDateTimeUnsafe.millis
    val till = till.aDateTimeUnsafe.millis
    return formatTimeSpan(since, till)
}

fun AbsenceRecord.icon(): FontIcon = CircletFontIconTypeface.icon(icon) ?: CircletFontIconTypeface.LOCATION_SMALL

fun AbsenceRecord.iconSmall(): FontIcon {
    val icon = icon()
    // A name already ending in this suffix is taken as small, so no lookup is done.
    if (icon.name.endsWith("-small")) return icon

    val iconSmall: FontIcon
    // A missing table entry or an unknown small icon id returns the full-size icon unchanged.
    val iconIdSmall = AbsenceIcons.values().firstOrNull { it.icon == icon.name }?.iconSmall ?: return icon
    iconSmall = CircletFontIconTypeface.icon(iconIdSmall) ?: return icon

    return iconSmall
}

fun AbsenceRecord.iconExtraSmall(): FontIcon {
    val icon = icon()
    if (icon.name.endsWith("-x-small")) return icon

    val iconSmall: FontIcon
    val iconIdSmall = AbsenceIcons.values().firstOrNull { it.icon == icon.name }?.iconExtraSmall ?: return icon
    iconSmall = CircletFontIconTypeface.icon(iconIdSmall) ?: return icon

    return iconSmall
}
