/*
 * Carries a JWT payload's subject claim as a plain string.
 */
package circlet.platform.api.oauth

class JWTPayload(
    /**
     * Subject claim
     */
    val sub: String
)
