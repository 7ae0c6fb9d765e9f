/*
 * Declares the "Application.Authorized" event type, visible with ViewApplications, sending
 * ApplicationAuthorizedWebhookEvent with ApplicationSubject and an empty description.
 */
package circlet.client.api.subscriptions

import circlet.common.permissions.ViewApplications
import circlet.platform.api.annotations.EventTypeAnnotation
import circlet.platform.api.subscriptions.EventType

@EventTypeAnnotation(
    "Application.Authorized",
    webhook = ApplicationAuthorizedWebhookEvent::class,
    rights = [ViewApplications::class],
    name = "Application authorized",
    description = "",
    subject = ApplicationSubject::class
)
object ApplicationAuthorized : EventType
