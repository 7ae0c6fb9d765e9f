/*
 * Declares the "Application.AuthorizationRequested" event type, whose listed right is
 * EditApplications, unlike the other application events here, which list ViewApplications, all
 * using ApplicationSubject.
 */
package circlet.client.api.subscriptions

import circlet.common.permissions.EditApplications
import circlet.platform.api.annotations.EventTypeAnnotation
import circlet.platform.api.subscriptions.EventType

@EventTypeAnnotation(
    "Application.AuthorizationRequested",
    webhook = ApplicationAuthorizationRequestedEvent::class,
    rights = [EditApplications::class],
    name = "Application authorization requested",
    description = "",
    subject = ApplicationSubject::class
)
object ApplicationAuthorizationRequested : EventType
