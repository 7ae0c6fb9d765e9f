/*
 * Roots resource paths at the organization id, passing it as the prefix when building
 * graph-execution paths.
 */
package circlet.pipelines.common.api

class OrganizationPathBuilder(orgId: Long) {
    private val path = orgId.toString()

    fun graphExecution(graphExecutionId: GraphExecId) = GraphExecutionPathBuilder(graphExecutionId = graphExecutionId, prefix = path)
}
