package circlet.client.api.auth.modules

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
