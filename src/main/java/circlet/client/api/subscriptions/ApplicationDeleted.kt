/*
 * Declares the "Application.Deleted" event type with the same ApplicationWebhookEvent payload,
 * ViewApplications right and ApplicationSubject as the created event.
 */
package circlet.client.api.subscriptions

import circlet.common.permissions.ViewApplications
import circlet.platform.api.annotations.EventTypeAnnotation
import circlet.platform.api.subscriptions.EventType

@EventTypeAnnotation(
    "Application.Deleted",
    webhook = ApplicationWebhookEvent::class,
    rights = [ViewApplications::class],
    name = "Application deleted",
    description = "",
    subject = ApplicationSubject::class
)
object ApplicationDeleted : EventType
