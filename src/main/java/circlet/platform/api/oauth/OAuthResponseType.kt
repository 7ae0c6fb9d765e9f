/*
 * Maps response_type values to flows and flags fragment-delivered results; resolve gives null for
 * unknown values.
 */
package circlet.platform.api.oauth

enum class OAuthResponseType(val type: String, val flow: OAuthFlow, val isUrlFragmentResponse: Boolean) {
    TOKEN("token", OAuthFlow.Implicit, true),
    CODE("code", OAuthFlow.Code, false);

    companion object {
        fun resolve(type: String) = values().find { it.type == type }
    }
}
