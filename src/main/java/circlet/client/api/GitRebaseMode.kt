/*
 * Git rebase modes: fast-forward allowed, or no fast-forward.
 */
package circlet.client.api

enum class GitRebaseMode {
    FF,
    NO_FF
}
