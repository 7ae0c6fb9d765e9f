/*
 * A serializable attachment whose identity is the stored deleted identity string.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class DeletedAttachment(val deletedIdentity: String) : Attachment {
    override fun identity(): String {
        return deletedIdentity
    }
}
