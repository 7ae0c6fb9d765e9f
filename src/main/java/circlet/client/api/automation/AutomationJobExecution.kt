/*
 * Describes one execution of the job named by jobId; startedTime and finishedTime may be null.
 */
package circlet.client.api.automation

class AutomationJobExecution(
    val executionId: String,
    val executionNumber: Long,
    val jobId: String,
    val status: AutomationExecutionStatus,
    val triggeredTime: Long,
    val startedTime: Long?,
    val finishedTime: Long?,
    val changesCount: Int
)
