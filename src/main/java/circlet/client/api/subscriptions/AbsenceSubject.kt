/*
 * An event subject object with a null parent; its annotation repeats the identifier and adds a
 * name and description.
 */
package circlet.client.api.subscriptions

import circlet.platform.api.annotations.EventSubjectAnnotation
import circlet.platform.api.subscriptions.EventSubject

@EventSubjectAnnotation(
    "Absence",
    name = "Absences",
    description = "Absences"
)
/**
 * Root subject of the absence events.
 */
object AbsenceSubject : EventSubject("Absence", null)
