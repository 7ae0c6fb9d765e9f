/*
 * Holds an HTTP response's numeric status code, status text and body text.
 */
package runtime.net

data class XHResponse(val statusCode: Short, val statusText: String, val text: String)
