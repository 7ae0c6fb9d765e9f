/*
 * Status lengths, given either as exact date-times or as whole dates; both variants expose a
 * common end as a date-time.
 */
package circlet.client.api

import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.toDateTimeAtStartOfDay

sealed class UserStatusDuration {
    // 'since' is optional, only 'till' is required.
    data class Time(val since: JodaDateTime?, val till: JodaDateTime) : UserStatusDuration() {
        override val tillDateTime : JodaDateTime
            get() = till
    }

    data class Days(val since: JodaDate?, val till: JodaDate) : UserStatusDuration() {
        /**
         * The date-only till becomes a date-time through toDateTimeAtStartOfDay.
         */
        override val tillDateTime : JodaDateTime
            get() = till.toDateTimeAtStartOfDay()
    }

    /**
     * Only till feeds this value, never since.
     */
    abstract val tillDateTime : JodaDateTime
}
