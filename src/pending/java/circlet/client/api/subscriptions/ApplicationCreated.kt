package circlet.client.api.subscriptions

import circlet.common.permissions.ViewApplications
import circlet.platform.api.annotations.EventTypeAnnotation
import circlet.platform.api.subscriptions.EventType

/**
 * Fires when an application is created; uses the shared ApplicationWebhookEvent payload.
 */
@EventTypeAnnotation(
    "Application.Created",
    ApplicationWebhookEvent::class,
    ViewApplications::class,
    "Application created",
    "",
    ApplicationSubject::class
)
object ApplicationCreated : EventType
