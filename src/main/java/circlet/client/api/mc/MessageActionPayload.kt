/*
 * Serializable application payload for a fired message action: action id and value, message
 * context, tokens and user id.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class MessageActionPayload(
    val actionId: String,
    val actionValue: String,
    val message: MessageContext,
    override val accessToken: String?,
    override val verificationToken: String?,
    override val userId: String
) : ApplicationPayload
