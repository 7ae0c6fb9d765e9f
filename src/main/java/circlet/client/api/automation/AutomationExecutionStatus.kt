/*
 * Enumerates the eight status values carried by AutomationJobExecution.status.
 */
package circlet.client.api.automation

public enum class AutomationExecutionStatus {
    SCHEDULED,
    PENDING,
    READY_TO_START,
    RUNNING,
    FINISHING,
    FINISHED,
    TERMINATED,
    FAILED
}
