/*
 * Holds two values of a property: the initial one and the updated one.
 */
package runtime.reactive

class PropertyDiff<out T>(val initial: T, val updated: T)
