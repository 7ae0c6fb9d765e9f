package circlet.client.api

/**
 * Message details together with the attachments its content links to.
 */
class DetailsWithAttachments<T>(val details: T, val attachments: List<AttachmentInfo>)
