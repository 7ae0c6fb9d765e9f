package circlet.client.api.subscriptions

import circlet.common.permissions.ViewApplications
import circlet.platform.api.annotations.EventTypeAnnotation
import circlet.platform.api.subscriptions.EventType

/**
 * Fires when an SSH key is removed from an application; payload matches key creation.
 */
@EventTypeAnnotation(
    "Application.SSHKey.Deleted",
    ApplicationSshKeyWebhookEvent::class,
    ViewApplications::class,
    "Application SSH key deleted",
    "",
    ApplicationSubject::class
)
object ApplicationSshKeyDeleted : EventType
