/*
 * Declares the "Application.Created" event type, sent as ApplicationWebhookEvent to
 * ViewApplications holders, keyed by ApplicationSubject, description empty.
 */
package circlet.client.api.subscriptions

import circlet.common.permissions.ViewApplications
import circlet.platform.api.annotations.EventTypeAnnotation
import circlet.platform.api.subscriptions.EventType

@EventTypeAnnotation(
    "Application.Created",
    webhook = ApplicationWebhookEvent::class,
    rights = [ViewApplications::class],
    name = "Application created",
    description = "",
    subject = ApplicationSubject::class
)
object ApplicationCreated : EventType
