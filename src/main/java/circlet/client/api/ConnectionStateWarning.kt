/*
 * Holds a warning message together with the href and text of its link.
 */
package circlet.client.api

data class ConnectionStateWarning(
    val message: String,
    val linkHref: String,
    val linkText: String
)
