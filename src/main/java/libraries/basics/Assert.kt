/*
 * Throws an AssertionError with the optional message when the condition is false, whatever the JVM
 * -ea setting.
 */
package libraries.basics

public fun assert_(condition: Boolean, message: String? = null) {
    if (!condition) {
        throw AssertionError(message)
    }
}
