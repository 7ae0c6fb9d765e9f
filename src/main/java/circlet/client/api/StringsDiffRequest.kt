/*
 * Carries an old and a new string to compare; either may be null.
 */
package circlet.client.api

data class StringsDiffRequest(
    val old: String?,
    val new: String?
)
