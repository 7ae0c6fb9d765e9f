/*
 * A file attachment with its size in bytes. Its link identity comes from a FileIdentity built from
 * the same id and filename.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable
import runtime.stringUtils.ellipsize

@ApiSerializable
data class FileAttachment(val id: String, val sizeBytes: Long, val filename: String) : AttachmentIn, LinkIdentity by FileIdentity(id, filename) {
    override fun asText(): String = "${'\uD83D'}${'\uDCC4'} ${filename.ellipsize(20)}"
    /**
     * Text after the last dot: "a.tar.gz" gives "gz", and a name with no dot is returned whole.
     */
    fun extension() = filename.substringAfterLast('.')
}
