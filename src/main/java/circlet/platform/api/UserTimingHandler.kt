/*
 * On each mark end, computes the duration, traces it above 15 ms and records an event.
 */
package circlet.platform.api

public object UserTimingHandler {
    private val started: Long = nowMs

    public fun start(mark: Mark) { }

    public fun end(mark: Mark, data: String) {
        val ms = nowMs - mark.start
        // only slow marks are traced
        if (ms > 15) {
            log.trace {
                "${mark.key} - ${ms} ms"
            }
        }
        // Records every mark, even fast ones, but only once storage is set.
        userTimingEventStorage?.let {
            it.add(UserTimingEvent(nowMs - started, mark.key, ms))
        }
    }
}
