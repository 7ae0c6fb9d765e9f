/*
 * Indexes event subjects by their code for lookup.
 */
package circlet.subscriptions

import circlet.client.api.EventSubjectInfoDTO

class SubjectsRegistry(val allSubjects: List<EventSubjectInfoDTO>) {
    /**
     * With duplicate codes, the last subject in the list wins.
     */
    val subjects = allSubjects.associateBy { it.code }

    /**
     * An unknown code throws IllegalStateException.
     */
    fun info(subjectCode: String): EventSubjectInfoDTO =
        subjects[subjectCode]
            ?: error("Subject with code $subjectCode not found in $subjects")
}
