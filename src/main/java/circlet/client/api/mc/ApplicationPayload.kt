/*
 * Contract for application payloads, exposing an optional user id, access token and verification
 * token.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
interface ApplicationPayload {
    val userId: String?
    val accessToken: String?
    val verificationToken: String?
}
