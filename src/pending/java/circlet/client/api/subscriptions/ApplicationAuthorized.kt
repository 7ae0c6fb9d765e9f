package circlet.client.api.subscriptions

import circlet.common.permissions.ViewApplications
import circlet.platform.api.annotations.EventTypeAnnotation
import circlet.platform.api.subscriptions.EventType

/**
 * Fires once an application is authorized; needs ViewApplications and carries the granted scope.
 */
@EventTypeAnnotation(
    "Application.Authorized",
    ApplicationAuthorizedWebhookEvent::class,
    ViewApplications::class,
    "Application authorized",
    "",
    ApplicationSubject::class
)
object ApplicationAuthorized : EventType
