package libraries.basics

/**
 * A result together with the milliseconds it took to get.
 */
data class Timed<T>(val result: T, val elapsed: Long)
