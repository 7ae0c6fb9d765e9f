/*
 * Runs an action attached to a message by sending it to the applications API. It identifies the
 * sending application or built-in service from the message author and passes the message id as
 * context. Without a message, it logs an error and returns a failed result instead of calling the
 * server.
 */
package circlet.actions

import circlet.client.api.CApplicationPrincipalDetails
import circlet.client.api.CBuiltInServicePrincipalDetails
import circlet.client.api.ChannelItemRecord
import circlet.client.api.impl.applicationsMC
import circlet.client.api.mc.Action
import circlet.client.api.mc.ActionExecutionDataContextMessage
import circlet.client.api.mc.ApplicationError
import circlet.client.api.mc.ApplicationExecutionResult
import circlet.client.api.mc.MCAction
import circlet.platform.client.KCircletClient

import libraries.priratia.KLoggers

private val log = KLoggers.logger("circlet.actions.executeMcAction")

suspend fun KCircletClient.executeMcAction(mcAction: MCAction, message: ChannelItemRecord?): ApplicationExecutionResult {
    // Each cast yields null when the author is missing or has other details, so either principal,
    // or both, may be null.
    val servicePrincipal = message?.author?.details as? CApplicationPrincipalDetails
    val builtInPrincipal = message?.author?.details as? CBuiltInServicePrincipalDetails
    val service = servicePrincipal?.app?.id
    return if (message != null) {
        val action = Action(
            serviceId = service,
            builtInPrincipalName = builtInPrincipal?.name,
            actionId = mcAction.id,
            actionValue = mcAction.value,
            context = ActionExecutionDataContextMessage(messageId = message.id)
        )
        api.applicationsMC().executeAction(action)
    } else {
        // No request is made on this path; the caller receives success = false with a generic
        // error.
        log.error("Service is undefined for MC message servicePrincipal = $servicePrincipal, builtInPrincipal = $builtInPrincipal")
        ApplicationExecutionResult(success = false, details = ApplicationError("Failed to execute action"))
    }
}
