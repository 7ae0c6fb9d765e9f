package circlet.client.api.auth.modules

import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

/**
 * The settings of an authentication module; password and federated modules have their own
 * subclasses, and hidden modules say by flags which kind they are.
 */
@ApiSerializable
@Serializable
abstract class ES_AuthModuleSettings

/**
 * Hidden settings count as a password module only when the flag is exactly true; null counts as
 * false.
 */
fun ES_AuthModuleSettings.isPasswordModule() = when(this) {
    is ES_PasswordAuthModuleSettings -> true
    is ES_HiddenAuthModuleSettings -> this.passwordModule == true
    else -> false
}


/**
 * Same rule as above for the federated flag: null means not federated.
 */
fun ES_AuthModuleSettings.isFederatedModule() = when (this) {
    is ES_FederatedAuthModuleSettings -> true
    is ES_HiddenAuthModuleSettings -> this.federatedModule == true
    else -> false
}
