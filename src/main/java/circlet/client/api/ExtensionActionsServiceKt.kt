/*
 * Builds a runnable request from a definition's context plus its required parameters that have
 * defaults.
 */
@file:JvmName("ExtensionActionsServiceKt")

package circlet.client.api

fun ExtensionActionDefinition.defaultRequest() : ExtensionActionRequest {
    val id = this.id
    val context = this.context
    val parameters = this.parameters
        .filter { it.required }
        .mapNotNull { p -> p.defaultValue?.let { ExtensionActionArgument(p.key, it) } }
    // Context arguments come first, and required parameters without a default are left out.
    return ExtensionActionRequest(id, context + parameters)
}
