package circlet.client.api.impl

import circlet.client.api.PublicHolidays
import circlet.platform.client.ApiService

/**
 * Gives access to public holiday calls through a proxy bound to this service.
 */
fun ApiService.publicHolidays(): PublicHolidays = PublicHolidaysProxy(this)
