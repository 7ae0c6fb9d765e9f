package circlet.platform.api.oauth

/**
 * code is the server's error code and may be empty when the failure was detected on the client.
 */
class AuthFailedException(val code: String, description: String) : Exception(description)
