/*
 * Whether a git tree entry is a file or a directory.
 */
package circlet.client.api

enum class GitEntryType {
    FILE,
    DIR
}
