/*
 * A serializable snapshot of a draft document's text with its reset counter and version; toString
 * prints only the text length, never the text itself.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class TextDocument(
    val id: String,
    val resetCounter: Long,
    val version: Long?,
    val type: DraftDocumentType,
    val text: String,
    val model: String?
) {
    /**
     * Keeps id and type, sets resetCounter to UNDEFINED_RESET_COUNTER (-1), clears version and
     * model to null, and empties the text.
     */
    fun uneditable() = TextDocument(id, UNDEFINED_RESET_COUNTER, null, type, "", null)

    override fun toString(): String {
        return "TextDocument(id=$id, resetCounter=$resetCounter, version=$version, type=$type, text length=${text.length})"
    }

    companion object {
        const val UNDEFINED_RESET_COUNTER = -1L
    }
}
