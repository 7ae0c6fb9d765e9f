package circlet.client.api.subscriptions

import circlet.common.permissions.ViewApplications
import circlet.platform.api.annotations.EventTypeAnnotation
import circlet.platform.api.subscriptions.EventType

/**
 * Fires when an application is deleted; same payload and permission as creation.
 */
@EventTypeAnnotation(
    "Application.Deleted",
    ApplicationWebhookEvent::class,
    ViewApplications::class,
    "Application deleted",
    "",
    ApplicationSubject::class
)
object ApplicationDeleted : EventType
