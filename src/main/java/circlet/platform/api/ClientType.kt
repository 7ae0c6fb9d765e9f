/*
 * Enumerates the kinds of client that call the server and names the query parameter and header
 * that carry the kind. Only iOS and Android count as mobile.
 */
package circlet.platform.api

enum class ClientType {
    Other,
    Internal,
    Http,
    HttpApiPlayground,
    Browser,
    Electron,
    Android,
    iOS,
    IDE;

    val mobile: Boolean
        get() {
            return this == iOS || this == Android
        }

    companion object {
        /**
         * param type: ClientType
         */
        const val QUERY_PARAMETER = "client"

        /**
         * header value type: ClientType
         */
        const val HEADER_PARAMETER = "X-Client-Type"
    }
}
