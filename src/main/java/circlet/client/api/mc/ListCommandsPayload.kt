/*
 * Serializable ApplicationPayload whose nullable access token, verification token and user id are
 * all set through the constructor.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ListCommandsPayload(
    override val accessToken: String?,
    override val verificationToken: String?,
    override val userId: String?
) : ApplicationPayload
