/*
 * Describes a video attachment whose link identity is delegated to a VideoIdentity built from the
 * same id.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class VideoAttachment(
    val id: String,
    val name: String?,
    val width: Int?,
    val height: Int?,
    val sizeBytes: Long,
    val previewBytes: String?
) : MediaAttachment, LinkIdentity by VideoIdentity(id) {
    /**
     * The text form ignores the name, size and dimensions.
     */
    override fun asText(): String {
        return "🎥 Video"
    }
}
