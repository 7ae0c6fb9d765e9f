/*
 * Starts and ends named timing marks, passing each one to UserTimingHandler.
 */
package circlet.platform.api

import runtime.async.EmptyAnnotation

@EmptyAnnotation
public object UserTiming {
    /**
     * Next mark id; each start takes it and then increments it.
     */
    public var id: Long = 1

    public fun start(key: String): Mark {
        val ret = Mark(key, nowMs, id++)
        UserTimingHandler.start(ret)
        return ret
    }

    public fun end(mark: Mark, data: String = "") {
        UserTimingHandler.end(mark, data)
    }
}
