/*
 * Enumerates the HTTP verbs in use and flags which ones carry a request body.
 */
package circlet.platform.api.annotations

enum class HttpMethodKind(val hasBody: Boolean) {
    GET(false),
    POST(true),
    PUT(true),
    DELETE(false)
}
