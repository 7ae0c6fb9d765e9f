/*
 * Each call builds a new CalendarEvents proxy on this ApiService.
 */
package circlet.client.api.impl

fun circlet.platform.client.ApiService.calendarEvents() : circlet.client.api.CalendarEvents {
    return CalendarEventsProxy(this)
}
