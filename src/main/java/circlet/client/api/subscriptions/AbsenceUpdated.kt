/*
 * Declares the "Absence.Updated" event type with the same AbsenceWebhookEvent payload,
 * ViewAbsences right, AbsenceSubject and empty description as its two siblings.
 */
package circlet.client.api.subscriptions

import circlet.common.permissions.ViewAbsences
import circlet.platform.api.annotations.EventTypeAnnotation
import circlet.platform.api.subscriptions.EventType

@EventTypeAnnotation(
    "Absence.Updated",
    webhook = AbsenceWebhookEvent::class,
    rights = [ViewAbsences::class],
    name = "Absence updated",
    description = "",
    subject = AbsenceSubject::class)
object AbsenceUpdated : EventType
