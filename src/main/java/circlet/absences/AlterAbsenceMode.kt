package circlet.absences

/**
 * Whether AlterAbsencesVM adds a new absence or edits an existing one.
 */
enum class AlterAbsenceMode {
    /**
     * Only these two modes exist, so a when over them needs no else branch.
     */
    ADD,
    EDIT
}
