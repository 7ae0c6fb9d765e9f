/*
 * Key and value string pair used as an action argument; as a data class, it compares by both
 * fields.
 */
package circlet.client.api

data class ExtensionActionArgument(val key: String, val value: String)
