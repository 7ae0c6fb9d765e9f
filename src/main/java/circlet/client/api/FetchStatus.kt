/*
 * Two-state outcome of a fetch: Success or Error.
 */
package circlet.client.api

enum class FetchStatus {
    Success,
    Error
}
