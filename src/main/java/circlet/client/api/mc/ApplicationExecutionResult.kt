/*
 * Result of running an application action: a success flag plus optional details, which may be
 * null.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ApplicationExecutionResult(
    val success: Boolean,
    val details: ApplicationExecutionDetails?
)
