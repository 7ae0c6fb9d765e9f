/*
 * Times action with a mark, ending it in finally even when action throws.
 */
@file:JvmName("UserTimingKt")

package circlet.platform.api

public inline fun <T> UserTiming.event(key: String, action: () -> T): T {
    val mark = start(key)
    return try {
        action()
    } finally {
        end(mark)
    }
}
