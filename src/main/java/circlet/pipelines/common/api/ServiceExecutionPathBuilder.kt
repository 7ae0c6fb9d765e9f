/*
 * Appends a service-execution segment to a parent path and derives the logs path from the result.
 */
package circlet.pipelines.common.api

class ServiceExecutionPathBuilder(serviceExecutionId: Long, prefix: String) : ContainsLogsPath {

    /**
     * For example, prefix "42" and id 7 give "42/serviceExecutions/7".
     */
    private val path = "$prefix/serviceExecutions/$serviceExecutionId"

    override fun logs(): LogsPathBuilder = LogsPathBuilder(path)
}
