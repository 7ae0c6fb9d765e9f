/*
 * String constants for button styles; MCButton's style field still accepts any string.
 */
package circlet.client.api.mc

object MCButtonStyle {
    const val PRIMARY = "PRIMARY"
    const val REGULAR = "REGULAR"
    const val DANGER = "DANGER"
    const val SECONDARY = "SECONDARY"
}
