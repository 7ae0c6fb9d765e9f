/*
 * Pairs a typed graph execution id with a typed step execution id.
 */
package circlet.pipelines.common.api

data class StepExecIdPair(
    val graphExecId: GraphExecId,
    val stepExecId: StepExecId
)
