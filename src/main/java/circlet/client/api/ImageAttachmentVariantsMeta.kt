package circlet.client.api

/**
 * Size of one variant of an image attachment.
 */
class ImageAttachmentVariantsMeta(val width: Int, val height: Int)
