/*
 * Declares a singleton event type for application updates whose behaviour comes entirely from its
 * annotation.
 */
package circlet.client.api.subscriptions

import circlet.common.permissions.ViewApplications
import circlet.platform.api.annotations.EventTypeAnnotation
import circlet.platform.api.subscriptions.EventType

/**
 * Binds the code "Application.Updated" to the ViewApplications right, to ApplicationSubject as its
 * subject and to ApplicationWebhookEvent as its payload.
 */
@EventTypeAnnotation("Application.Updated", name = "Application updated", description = "", rights = [ViewApplications::class], subject = ApplicationSubject::class, webhook = ApplicationWebhookEvent::class)
object ApplicationUpdated : EventType
