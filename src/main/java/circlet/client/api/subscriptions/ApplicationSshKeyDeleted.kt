/*
 * Declares the "Application.SSHKey.Deleted" event type, reusing the created event's
 * ApplicationSshKeyWebhookEvent payload, ViewApplications right and ApplicationSubject.
 */
package circlet.client.api.subscriptions

import circlet.common.permissions.ViewApplications
import circlet.platform.api.annotations.EventTypeAnnotation
import circlet.platform.api.subscriptions.EventType

@EventTypeAnnotation(
    "Application.SSHKey.Deleted",
    webhook = ApplicationSshKeyWebhookEvent::class,
    rights = [ViewApplications::class],
    name = "Application SSH key deleted",
    description = "",
    subject = ApplicationSubject::class
)
object ApplicationSshKeyDeleted : EventType
