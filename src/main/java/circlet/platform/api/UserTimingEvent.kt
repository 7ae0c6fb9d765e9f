/*
 * A finished mark: offset since handler start, key and duration in ms.
 */
package circlet.platform.api

public class UserTimingEvent(public val sinceStarted: Long, public val event: String, public val ms: Long)
