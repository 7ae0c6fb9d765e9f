/*
 * Image attachment data with optional named size variants. Its link identity is delegated to an
 * ImageIdentity built from the attachment id.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ImageAttachment(
    val id: String,
    val name: String?,
    val width: Int,
    val height: Int,
    val previewBytes: String?,
    val variants: List<ImageAttachmentVariant>? = emptyList()
) : MediaAttachment, LinkIdentity by ImageIdentity(id) {

    override fun asText(): String = "🖼️ Image"

    fun preview(name: String): ImageAttachment {
        // Returns this attachment unchanged when variants is null or no variant has the requested
        // name. The result keeps the original name and previewBytes but has no variants.
        val variant = variants?.firstOrNull { v -> v.name == name } ?: return this
        return ImageAttachment(variant.id, this.name, variant.width, variant.height, previewBytes, emptyList())
    }
}
