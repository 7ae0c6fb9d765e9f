/*
 * Base settings for federated modules that use OAuth 2 client credentials, plus a flag for
 * registering new users.
 */
package circlet.client.api.auth.modules

import circlet.platform.api.serialization.ApiSerializable

import platform.common.Serializable

@ApiSerializable
@Serializable
abstract class ES_OAuth2AuthModuleSettings(
    val clientId: String,
    val clientSecret: String,
    override val registerNewUsers: Boolean
) : ES_FederatedAuthModuleSettings() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Client id, secret and registration flag decide equality, and an instance of any subclass
        // of this type can match.
        if (other !is ES_OAuth2AuthModuleSettings) return false

        if (clientId != other.clientId) return false
        if (clientSecret != other.clientSecret) return false
        if (registerNewUsers != other.registerNewUsers) return false

        return true
    }

    override fun hashCode(): Int {
        // It folds the same three fields that equals compares, so equal settings hash alike.
        var result = clientId.hashCode()
        result = 31 * result + clientSecret.hashCode()
        result = 31 * result + registerNewUsers.hashCode()
        return result
    }
}
