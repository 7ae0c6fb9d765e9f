/*
 * Maps each absence type to a human-readable label and an icon name in three sizes, where the
 * smaller names add "-small" or "-x-small" to the base name.
 */
package circlet.common.absence

/**
 * Icon names in three sizes and a display description for each absence type.
 */
enum class AbsenceIcons(val icon: String,
                        val iconSmall: String,
                        val iconExtraSmall: String,
                        val description: String) {
    /**
     * Icon base names do not always follow the constant names: Away uses the crossed bell and
     * Remote uses home.
     */
    Away("bell-crossed", "bell-crossed-small", "bell-crossed-x-small", "Away"),
    Business("business-trip", "business-trip-small", "business-trip-x-small", "Business Trip"),
    Event("event", "event-small", "event-x-small", "Event"),
    Remote("home", "home-small", "home-x-small", "Remote Work"),
    Vacation("vacation", "vacation-small", "vacation-x-small", "Vacation"),
    Sick("sick-leave", "sick-leave-small", "sick-leave-x-small", "Sick Leave"),
    Parental("parental-leave", "parental-leave-small", "parental-leave-x-small", "Parental Leave"),
}
