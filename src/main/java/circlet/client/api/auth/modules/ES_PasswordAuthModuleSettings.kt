package circlet.client.api.auth.modules

import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

/**
 * Settings of a module that logs users in with a password.
 */
@ApiSerializable
@Serializable
abstract class ES_PasswordAuthModuleSettings : ES_AuthModuleSettings() {
    /**
     * Whether unknown users may register themselves through this module.
     */
    abstract val registerNewUsers: Boolean
}
