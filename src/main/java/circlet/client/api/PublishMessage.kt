/*
 * Chat modification that publishes the message with this id; clientId returns that id, and
 * changeId builds a copy with another id.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public data class PublishMessage(public val id: String) : ChatModification() {
    override fun clientId(): String = id
    override fun changeId(newId : String) : PublishMessage = PublishMessage(newId)
}
