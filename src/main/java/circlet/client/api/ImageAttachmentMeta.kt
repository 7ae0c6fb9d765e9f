/*
 * Serializable list of per-variant metadata for an image attachment.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ImageAttachmentMeta(val variants: List<ImageAttachmentVariantsMeta>)
