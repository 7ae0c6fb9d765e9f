/*
 * Declares the "Absence.Created" event type, delivered as an AbsenceWebhookEvent to holders of
 * ViewAbsences, with AbsenceSubject as its subject and an empty description.
 */
package circlet.client.api.subscriptions

import circlet.common.permissions.ViewAbsences
import circlet.platform.api.annotations.EventTypeAnnotation
import circlet.platform.api.subscriptions.EventType

@EventTypeAnnotation(
    "Absence.Created",
    webhook = AbsenceWebhookEvent::class,
    rights = [ViewAbsences::class],
    name = "Absence created",
    description = "",
    subject = AbsenceSubject::class)
object AbsenceCreated : EventType
