/*
 * One action input: key, label, type, required flag and optional default.
 */
package circlet.client.api

data class ExtensionActionParameter(val key: String, val name: String, val type: CustomActionParameterType, val required: Boolean, val defaultValue: String? = null)
