package circlet.todo

import circlet.platform.api.JodaDate

/**
 * The current day, as the to-do view models see it.
 */
interface Chronos {
    val today: JodaDate
}

/**
 * Reads the date anew on every access, never caching it.
 */
class ChronosImpl : Chronos {
    override val today: JodaDate get() = circlet.platform.api.today
}
