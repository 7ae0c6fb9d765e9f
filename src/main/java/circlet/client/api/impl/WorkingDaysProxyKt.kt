/*
 * Wraps an ApiService in a new WorkingDaysProxy on each call and returns it as WorkingDays.
 */
package circlet.client.api.impl

import circlet.client.api.td.WorkingDays
import circlet.platform.client.ApiService

public fun ApiService.workingDays(): WorkingDays {
    return WorkingDaysProxy(this)
}
