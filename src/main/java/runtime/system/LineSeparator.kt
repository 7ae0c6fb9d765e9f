/*
 * Caches the platform line separator once.
 */
package runtime.system

val systemLineSeparator: String = System.lineSeparator()
