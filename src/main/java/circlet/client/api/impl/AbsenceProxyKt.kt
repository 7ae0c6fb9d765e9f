/*
 * Wraps an ApiService in an AbsenceProxy and returns it as an Absence.
 */
package circlet.client.api.impl

import circlet.client.api.Absence
import circlet.platform.client.ApiService

public fun ApiService.absence(): Absence = AbsenceProxy(this)
