/*
 * Single shared instance for execution details that report success with no message.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
object ApplicationSuccessEmpty : ApplicationExecutionDetails
