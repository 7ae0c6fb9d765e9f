/*
 * Declares the uploads HTTP resource as a two-step flow: requestUploadURL returns a URL, then the
 * client PUTs the attachment data there. getImageAttachmentMeta later reads metadata for an
 * uploaded image by id.
 */
package circlet.client.api

import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.Rest

@HttpApi(resource = "uploads")
interface Uploads {
    @Rest.Create
    @HttpApiDoc(
        "Request a URL that can be used to upload an attachment.\n" +
                "An attachment can be uploaded to the URL that is returned, by making a PUT request that has a proper content-type header and the attachment data as the request body.\n" +
                "The 'storagePrefix' parameter can be one of file, maps, emoji or attachments.\n" +
                "The 'mediaType' parameter can be omitted for all uploads. For image uploads that need to be resized automatically for specific use, such as chat stickers or emoji, use one of `chat-image-attachment`, `chat-sticker`, `chat-animated-sticker`, `emoji`."
    )
    /**
     * mediaType defaults to null, so callers may omit it for ordinary uploads.
     */
    suspend fun requestUploadURL(storagePrefix: String, mediaType: String? = null): String

    /**
     * Nullable result: callers must handle an id that yields no metadata.
     */
    @Rest.Get("image/{id}", displayName = "Get Image Attachment Metadata")
    @HttpApiDoc("Get meta information for a previously uploaded image.")
    suspend fun getImageAttachmentMeta(id: String) : ImageAttachmentMeta?
}
