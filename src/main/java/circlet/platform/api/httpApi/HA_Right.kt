/*
 * Value class pairing a title with an optional description.
 */
package circlet.platform.api.httpApi

data class HA_Right(
    val title: String,
    val description: String?
)
