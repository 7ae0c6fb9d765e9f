/*
 * Git merge modes: fast-forward when possible, fast-forward only, or always create a merge commit.
 */
package circlet.client.api

enum class GitMergeMode {
    FF,
    FF_ONLY,
    NO_FF
}
