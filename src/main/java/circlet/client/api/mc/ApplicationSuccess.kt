/*
 * Execution details for a success, carrying a message string.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ApplicationSuccess(val message: String) : ApplicationExecutionDetails
