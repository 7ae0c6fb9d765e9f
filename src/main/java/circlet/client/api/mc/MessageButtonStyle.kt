/*
 * The four constants that set a message button's style.
 */
package circlet.client.api.mc

enum class MessageButtonStyle {
    PRIMARY,
    SECONDARY,
    DANGER,
    REGULAR
}
