/*
 * Wraps a MessageContext together with the ApplicationPayload fields of access token, verification
 * token and user id.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

/**
 * Both tokens may be null, but userId is non-null.
 */
@ApiSerializable
class MessagePayload(
    val message: MessageContext,
    override val accessToken: String?,
    override val verificationToken: String?,
    override val userId: String
) : ApplicationPayload
