package circlet.client.api

/**
 * Type of an ExtensionActionParameter, as sent by the server.
 */
enum class CustomActionParameterType
