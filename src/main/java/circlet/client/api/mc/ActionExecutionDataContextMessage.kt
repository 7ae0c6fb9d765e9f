/*
 * Action data context that points at a single message by its id.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ActionExecutionDataContextMessage(val messageId: String) : ActionExecutionDataContext
