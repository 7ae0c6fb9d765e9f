/*
 * Holds one external check report for a repository revision.
 */
package circlet.code.api

data class ExternalCheckDTO(
    val repository: String,
    val revision: String,
    val executionStatus: ExecutionStatus,
    val url: String,
    val externalServiceName: String,
    val taskName: String,
    val taskId: String,
    val timestamp: Long,
    val description: String? = null
) {
    /**
     * Matches on four identity fields ignoring case, so taskId "Build" equals "build" regardless
     * of status, timestamp or description.
     */
    fun forSameTask(other: ExternalCheckDTO): Boolean = taskId.equals(other.taskId, true) &&
            externalServiceName.equals(other.externalServiceName, true) &&
            revision.equals(other.revision, true) &&
            repository.equals(other.repository, true)
}
