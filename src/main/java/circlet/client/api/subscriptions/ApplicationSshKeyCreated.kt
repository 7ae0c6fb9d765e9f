/*
 * Declares the "Application.SSHKey.Created" event type, delivering ApplicationSshKeyWebhookEvent
 * to ViewApplications holders under ApplicationSubject, with an empty description.
 */
package circlet.client.api.subscriptions

import circlet.common.permissions.ViewApplications
import circlet.platform.api.annotations.EventTypeAnnotation
import circlet.platform.api.subscriptions.EventType

@EventTypeAnnotation(
    "Application.SSHKey.Created",
    webhook = ApplicationSshKeyWebhookEvent::class,
    rights = [ViewApplications::class],
    name = "Application SSH key created",
    description = "",
    subject = ApplicationSubject::class
)
object ApplicationSshKeyCreated : EventType
