/*
 * Outcome of a packages operation: the single Success object, or a Failure that carries an error
 * message.
 */
package circlet.client.api.packages

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
sealed class PackagesExecutionResult {
    object Success : PackagesExecutionResult()
    data class Failure(val error: String) : PackagesExecutionResult()
}
