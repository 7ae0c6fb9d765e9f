/*
 * An event subject object with a null parent; its annotation repeats the identifier and adds a
 * display name and description.
 */
package circlet.client.api.subscriptions

import circlet.platform.api.annotations.EventSubjectAnnotation
import circlet.platform.api.subscriptions.EventSubject

@EventSubjectAnnotation(
    "Application",
    name = "Applications",
    description = "Applications"
)
/**
 * Root subject of the application events.
 */
object ApplicationSubject : EventSubject("Application", null)
