/*
 * Builds the path of one graph execution, from which its service execution paths extend.
 */
package circlet.pipelines.common.api

class GraphExecutionPathBuilder(graphExecutionId: GraphExecId, prefix: String) {

    /**
     * For example, prefix "1" and id 5 give "1/graphExecutions/5".
     */
    private val path = "$prefix/graphExecutions/$graphExecutionId"

    /**
     * Nests the service execution under this graph execution's path.
     */
    fun serviceExecution(serviceExecutionId: Long) = ServiceExecutionPathBuilder(serviceExecutionId, prefix = path)
}
