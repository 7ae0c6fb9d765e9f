package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public data class PublishMessage(public val id: ID) : ChatModification() {
    /**
     * The client id is simply the message id.
     */
    override fun clientId(): ID = id
    /**
     * Returns a new message under the new id; the original is not modified.
     */
    override fun changeId(newId : ID) : PublishMessage = PublishMessage(newId)
}
