package circlet.client.api

/**
 * Whether a repository is ready; while it is initializing, PR_RepositoryInfo.initProgress tells
 * how far it got.
 */
enum class RepositoryState {
    /**
     * The only state in which initProgress has meaning.
     */
    INITIALIZING,
    READY,
    FAILED
}
