/*
 * Collects timing events; events is a read-only view that reflects later adds.
 */
package circlet.platform.api

public class UserTimingEventStorage {
    private val eventsImpl = ArrayList<UserTimingEvent>()
    public val events: List<UserTimingEvent> = eventsImpl

    public fun add(event: UserTimingEvent) {
        eventsImpl += event
    }
}
