/*
 * Describes one merged file by its name and optional old name, optional base, source and target
 * IDs, optional diff size, entry type and conflict flag.
 */
package circlet.client.api

data class GitMergedFile(
    val name: String,
    val oldName: String?,
    val baseId: String?,
    val sourceId: String?,
    val targetId: String?,
    val diffSize: GitDiffSize?,
    val entryType: GitEntryType,
    val conflicting: Boolean
)
