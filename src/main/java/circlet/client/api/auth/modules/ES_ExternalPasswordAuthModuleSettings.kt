/*
 * Base settings for password modules that check credentials against an external server, holding
 * URLs, timeouts, an optional keystore and team mappings. equals and hashCode use the same seven
 * constructor properties, so settings that compare equal always hash equally.
 */
package circlet.client.api.auth.modules

import circlet.client.api.SSLKeystore
import circlet.platform.api.serialization.ApiSerializable

import platform.common.Serializable

@ApiSerializable
@Serializable
abstract class ES_ExternalPasswordAuthModuleSettings(
    override val registerNewUsers: Boolean,
    val serverUrl: String,
    val changePasswordUrl: String?,
    val connectionTimeout: Int,
    val readTimeout: Int,
    val sslKeystore: SSLKeystore?,
    val teamMappings: List<ES_TeamMapping>
) : ES_PasswordAuthModuleSettings() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An instance of any ES_ExternalPasswordAuthModuleSettings subclass can match, and
        // properties declared only in subclasses take no part in the comparison.
        if (other !is ES_ExternalPasswordAuthModuleSettings) return false

        if (registerNewUsers != other.registerNewUsers) return false
        if (serverUrl != other.serverUrl) return false
        if (changePasswordUrl != other.changePasswordUrl) return false
        if (connectionTimeout != other.connectionTimeout) return false
        if (readTimeout != other.readTimeout) return false
        if (sslKeystore != other.sslKeystore) return false
        if (teamMappings != other.teamMappings) return false

        return true
    }

    override fun hashCode(): Int {
        // This is a standard fold with a multiplier of 31. A null changePasswordUrl or sslKeystore
        // adds 0, and the two Int timeouts are added as they are.
        var result = registerNewUsers.hashCode()
        result = 31 * result + serverUrl.hashCode()
        result = 31 * result + (changePasswordUrl?.hashCode() ?: 0)
        result = 31 * result + connectionTimeout
        result = 31 * result + readTimeout
        result = 31 * result + (sslKeystore?.hashCode() ?: 0)
        result = 31 * result + teamMappings.hashCode()
        return result
    }
}
