/*
 * Holds one message to import: author principal id, text, UTC creation time and optional
 * attachments.
 */
package circlet.client.api

data class MessageForImport(
    val authorPrincipalId: String,
    val text: String,
    val createdAtUtc: Long,
    val attachments: List<AttachmentIn>?
)
