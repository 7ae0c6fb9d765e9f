/*
 * Declares the "Absence.Deleted" event type, sharing the AbsenceWebhookEvent payload, ViewAbsences
 * right and AbsenceSubject with the created and updated events.
 */
package circlet.client.api.subscriptions

import circlet.common.permissions.ViewAbsences
import circlet.platform.api.annotations.EventTypeAnnotation
import circlet.platform.api.subscriptions.EventType

@EventTypeAnnotation(
    "Absence.Deleted",
    webhook = AbsenceWebhookEvent::class,
    rights = [ViewAbsences::class],
    name = "Absence deleted",
    description = "",
    subject = AbsenceSubject::class)
object AbsenceDeleted : EventType
