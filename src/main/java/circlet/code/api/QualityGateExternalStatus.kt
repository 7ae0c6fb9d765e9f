/*
 * Identifies a task on an external service, with an optional task name and a nullable passed
 * result.
 */
package circlet.code.api

data class QualityGateExternalStatus(
    val serviceName: String,
    val taskId: String,
    val taskName: String?,
    val passed: Boolean?
)
