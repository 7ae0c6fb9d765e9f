package circlet.client.api.subscriptions

import circlet.common.permissions.ViewApplications
import circlet.platform.api.annotations.EventTypeAnnotation
import circlet.platform.api.subscriptions.EventType

/**
 * Fires when an SSH key is added to an application; needs ViewApplications.
 */
@EventTypeAnnotation(
    "Application.SSHKey.Created",
    ApplicationSshKeyWebhookEvent::class,
    ViewApplications::class,
    "Application SSH key created",
    "",
    ApplicationSubject::class
)
object ApplicationSshKeyCreated : EventType
