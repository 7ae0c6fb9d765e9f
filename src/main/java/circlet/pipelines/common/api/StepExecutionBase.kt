/*
 * Adds a step id to graph-execution identity; stepExecId returns the same number in its typed
 * wrapper.
 */
package circlet.pipelines.common.api

sealed class StepExecutionBase : GraphExecutionBase() {
    abstract val stepExecutionId: Long

    fun stepExecId() = StepExecId(stepExecutionId)
}
