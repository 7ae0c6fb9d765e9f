/*
 * Execution details for a failure, carrying an error message for the caller.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ApplicationError(val message: String) : ApplicationExecutionDetails
