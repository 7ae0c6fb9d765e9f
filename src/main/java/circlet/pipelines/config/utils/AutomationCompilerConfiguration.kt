package circlet.pipelines.config.utils

/**
 * Names the repository that the automation compiler artifacts are resolved from.
 */
sealed class AutomationCompilerConfiguration {

    /**
     * The Maven repository of the current user, ~/.m2/repository.
     */
    object LocalM2Repository : AutomationCompilerConfiguration() {
        /**
         * A fixed name for log messages such as those of resolveArtifact. The data class cases
         * print their own fields.
         */
        override fun toString(): String = "LocalM2Repository"
    }

    /**
     * A Maven repository served at the given url.
     */
    data class Remote(val server: String) : AutomationCompilerConfiguration()

    /**
     * A folder laid out as a Maven repository.
     */
    data class LocalFolder(val path: String) : AutomationCompilerConfiguration()
}
