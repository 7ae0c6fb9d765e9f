/*
 * Pairs an action id with the arguments sent to run it.
 */
package circlet.client.api

data class ExtensionActionRequest(val id: String, val arguments: List<ExtensionActionArgument>)
