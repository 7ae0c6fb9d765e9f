/*
 * Outcome of running an action: success or error, each with a message.
 */
package circlet.client.api

sealed class ExtensionActionResult(val message: String) {
    class Success(message: String) : ExtensionActionResult(message)
    class Error(message: String) : ExtensionActionResult(message)
}
