/*
 * Request states: idle, pending, slow after soft timeout, resolved with response, or failed.
 */
package circlet.common

sealed class APIRequest {
    object Idle : APIRequest()
    object Requested : APIRequest()
    object SoftTimeoutFired : APIRequest()
    class Resolved<T>(val response : T) : APIRequest()
    class Failed(val errorMessage : String):APIRequest()
}
