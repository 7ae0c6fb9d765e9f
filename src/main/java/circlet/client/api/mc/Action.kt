/*
 * Holds one action request: the service or built-in principal it is aimed at, the action's id and
 * value, and the data context it runs in.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class Action(
    val serviceId: String?,
    val builtInPrincipalName: String?,
    val actionId: String,
    val actionValue: String,
    val context: ActionExecutionDataContext
)
