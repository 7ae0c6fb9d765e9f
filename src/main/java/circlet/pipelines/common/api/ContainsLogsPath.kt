package circlet.pipelines.common.api

/**
 * A path builder whose path has a logs folder below it.
 */
interface ContainsLogsPath {
    /**
     * The builder for the logs folder under this path.
     */
    fun logs(): LogsPathBuilder
}
