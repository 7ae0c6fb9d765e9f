/*
 * Returns the action's result with its elapsed time in truncated milliseconds.
 */
package libraries.basics

public inline fun <T> timed(action: () -> T): Timed<T> {
    val start = System.nanoTime()
    val value = action()
    val elapsed = (System.nanoTime() - start) / (1000 * 1000)

    return Timed(value, elapsed)
}
