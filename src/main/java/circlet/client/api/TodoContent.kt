/*
 * Serializable to-do content holding text plus optional link, kind, principal, time and external
 * id.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class TodoContent(
    val originalText: String,
    val link: String?,
    val kind: TodoItemContentKind?,
    val principal: CPrincipal?,
    val time: Long?,
    val text: String,
    val extId: String? = null
) : TodoItemContent {
    /**
     * Shows originalText, not the text field.
     */
    override fun display(): String = originalText
}
