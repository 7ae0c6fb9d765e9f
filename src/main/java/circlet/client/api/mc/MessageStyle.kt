/*
 * The five style constants a message can carry.
 */
package circlet.client.api.mc

enum class MessageStyle {
    PRIMARY,
    SECONDARY,
    SUCCESS,
    ERROR,
    WARNING
}
