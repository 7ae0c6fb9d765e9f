/*
 * Holds path segment names for the older absence REST resources.
 */
package circlet.client.api

object OldAbsenceRestResources {
const val Absences: String = "absences"

const val AbsenceReasonsOld = "absencesReasons"
}
