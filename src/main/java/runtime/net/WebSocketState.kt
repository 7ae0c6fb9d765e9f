/*
 * Two states of a web socket connection: open or closed.
 */
package runtime.net

enum class WebSocketState {
    OPEN,
    CLOSED
}
