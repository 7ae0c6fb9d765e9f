package circlet.pipelines.common.api

/**
 * Anything that runs within a graph execution.
 */
sealed class GraphExecutionBase {
    /**
     * Every subclass says which graph execution it runs within.
     */
    abstract val graphExecutionId: Long
}
