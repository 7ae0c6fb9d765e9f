/*
 * Chat change that carries an outgoing message; the client knows it by its temporary id.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class NewMessage(
    val text: String,
    val temporaryId: String,
    val attachments: List<Attachment>?,
    val pending: Boolean,
    val draftTag: String? = null
) : ChatModification() {
    override fun clientId(): String = temporaryId
    /**
     * Returns a copy with the temporary id replaced, so clientId then reports newId.
     */
    override fun changeId(newId: String): NewMessage = copy(temporaryId = newId)
}
