/*
 * Ties tracing output to one step execution; the companion builds the binding from either typed
 * ids or raw longs.
 */
package circlet.pipelines.common.api

data class StepExecutionBinding(
    val stepExecution: StepExecution
) : TracingBinding() {

    companion object {
        /**
         * Unwraps both typed ids, since StepExecution stores plain Long values.
         */
        fun fromId(graphExecutionId: GraphExecId, stepExecutionId: StepExecId): StepExecutionBinding {
            return StepExecutionBinding(StepExecution(graphExecutionId.value, stepExecutionId.value))
        }

        /**
         * Same result as the typed overload when given the raw numbers.
         */
        fun fromId(graphExecutionId: Long, stepExecutionId: Long): StepExecutionBinding {
            return StepExecutionBinding(StepExecution(graphExecutionId, stepExecutionId))
        }
    }
}
