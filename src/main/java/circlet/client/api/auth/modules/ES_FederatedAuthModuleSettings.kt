package circlet.client.api.auth.modules

import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

/**
 * Settings of a module that logs users in through an external identity provider.
 */
@ApiSerializable
@Serializable
abstract class ES_FederatedAuthModuleSettings : ES_AuthModuleSettings() {
    /**
     * Whether a first login through this provider may create a new user.
     */
    abstract val registerNewUsers: Boolean
}
