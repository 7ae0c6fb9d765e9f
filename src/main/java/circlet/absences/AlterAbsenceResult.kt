/*
 * Carries whether an absence change succeeded, plus a message about it.
 */
package circlet.absences

data class AlterAbsenceResult(
    val success: Boolean,
    val message: String
)
