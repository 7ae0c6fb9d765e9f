/*
 * Whether a branch filter pattern is a wildcard or a regular expression.
 */
package circlet.client.api

enum class GitBranchFilterType {
    WildCard,
    RegEx
}
