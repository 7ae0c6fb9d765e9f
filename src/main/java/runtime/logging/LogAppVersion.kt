/*
 * Immutable data class holding four strings, compared by content and not identity.
 */
package runtime.logging

internal data class LogAppVersion(
    val version: String,
    val date: String,
    val commit: String,
    val branch: String,
)
