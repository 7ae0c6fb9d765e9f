/*
 * Identifies a step execution by its graph id and step id only.
 */
package circlet.pipelines.common.api

data class StepExecution(
    override val graphExecutionId: Long,
    override val stepExecutionId: Long
) : StepExecutionBase()
