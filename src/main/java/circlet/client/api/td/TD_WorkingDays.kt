/*
 * Holds one working-days spec, keyed by id, with optional start and end dates.
 */
package circlet.client.api.td

import circlet.platform.api.JodaDate
import circlet.platform.api.WorkingDaysSpec

class TD_WorkingDays(
    val id: String,
    val dateStart: JodaDate?,
    val dateEnd: JodaDate?,
    val workingDaysSpec: WorkingDaysSpec
)
