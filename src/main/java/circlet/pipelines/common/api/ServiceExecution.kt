/*
 * Identifies a service execution by its graph id, step id and own numeric id.
 */
package circlet.pipelines.common.api

data class ServiceExecution(
    override val graphExecutionId: Long,
    override val stepExecutionId: Long,
    val serviceExecutionId: Long
) : StepExecutionBase()
