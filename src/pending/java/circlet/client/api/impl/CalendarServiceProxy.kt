package circlet.client.api.impl

import circlet.client.api.CalendarService
import circlet.platform.client.ApiService

/**
 * Each call returns a new proxy bound to this service instance.
 */
fun ApiService.calendarService() : CalendarService {
	return CalendarServiceProxy(this)
}
