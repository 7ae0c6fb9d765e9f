package circlet.client.api

/**
 * Serialized by constant name.
 */
enum class GitMergeStatus {
    /**
     * Serialized by name, so renaming a constant breaks values already sent or stored.
     */
    Clean,
    Conflicts,
    UpToDate
}
