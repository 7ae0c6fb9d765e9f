/*
 * Sealed root whose Open3 variant wraps an OpenRefResult for serialization.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

sealed class Open {
    @ApiSerializable
    data class Open3(val result: OpenRefResult) : Open()
}
