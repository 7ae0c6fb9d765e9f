/*
 * Implements Uploads by turning each method into a remote call on the given ApiService. The
 * arguments become a JSON object, the "Uploads" service and method names pick the endpoint, and a
 * lambda parses the reply. The init block registers a version string for "Uploads" when the proxy
 * is built.
 */
package circlet.client.api.impl

import circlet.client.api.ImageAttachmentMeta
import circlet.client.api.Uploads
import circlet.platform.client.ApiService
import runtime.json.asValue
import runtime.json.jsonObjectNode
import runtime.json.stringValue

internal class UploadsProxy(
    val __service: ApiService
) : Uploads {
    override suspend fun getImageAttachmentMeta(id: String): ImageAttachmentMeta? {
        return __service.makeCall("Uploads", "getImageAttachmentMeta", jsonObjectNode {
            put("id", id)
        }, withRetry = true) { json, context ->
            return@makeCall parse_ImageAttachmentMeta(json, context)
        }
    }

    override suspend fun requestUploadURL(storagePrefix: String, mediaType: String?): String {
        return __service.makeCallNotNull("Uploads", "requestUploadURL", jsonObjectNode {
            put("storagePrefix", storagePrefix)
            // When mediaType is null it is left out of the payload entirely instead of being sent
            // as a null field.
            if (mediaType != null) {
                put("mediaType", mediaType)
            }
        }, withRetry = true) { json, context ->
            return@makeCallNotNull json.asValue().stringValue()
        }
    }

    init {
        __service.registerVersion("Uploads", "72d6e4af867fa4ca0c27ba18f763f19e8f8379cd")
    }
}
