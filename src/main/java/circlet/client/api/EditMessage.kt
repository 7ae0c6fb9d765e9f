/*
 * Serializable chat modification carrying replacement text and optional attachments, keyed by id.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class EditMessage(
    val text: String,
    val id: String,
    val attachments: List<Attachment>?
) : ChatModification() {
    override fun clientId(): String = id

    /**
     * Returns a copy, so the original keeps its old id.
     */
    override fun changeId(newId: String): EditMessage = copy(id = newId)
}
