/*
 * Holds the shared style names. The converters map these to MessageStyle, and any other string
 * falls back to PRIMARY.
 */
package circlet.client.api.mc

object MCStyle {
    const val PRIMARY = "PRIMARY"
    const val SECONDARY = "SECONDARY"
    const val SUCCESS = "SUCCESS"
    const val ERROR = "ERROR"
    const val WARNING = "WARNING"
}
