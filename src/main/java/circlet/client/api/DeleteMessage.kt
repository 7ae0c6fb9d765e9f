/*
 * A serializable chat modification that deletes one message; its id is also its client id, and
 * changeId returns a new instance.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class DeleteMessage(
    val id: String
) : ChatModification() {
    override fun clientId(): String {
        return id
    }

    override fun changeId(newId: String): DeleteMessage {
        return DeleteMessage(newId)
    }
}
