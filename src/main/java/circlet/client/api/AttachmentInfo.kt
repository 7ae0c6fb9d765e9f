package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * Wraps one attachment of a message; details is null when the attachment type is not known here.
 */
@ApiSerializable
data class AttachmentInfo(val details: Attachment?)
