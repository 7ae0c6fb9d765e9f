package circlet.platform.api.httpApi

/**
 * The HttpApiDeprecated mark of an endpoint, parameter or field, as the model shows it.
 */
class HA_Deprecation(val message: String, val since: String, val forRemoval: Boolean)
