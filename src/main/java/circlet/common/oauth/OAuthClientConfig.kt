/*
 * Holds one OAuth client's identifier, secret and sequence of redirect URIs.
 */
package circlet.common.oauth

class OAuthClientConfig(
    val clientId: String,
    val clientSecret: String,
    val redirectURIs: Sequence<String>
)
