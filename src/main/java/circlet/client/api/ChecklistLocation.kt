/*
 * Location for checklists that passes a test id to its base and appends checklist ids.
 */
package circlet.client.api

import runtime.routing.Location

class ChecklistLocation(location: String, testId: String) : Location(location, testId = testId) {

    fun checklist(checklistId: String): Location {
        return Location(append(checklistId))
    }
}
