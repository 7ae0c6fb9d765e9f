/*
 * Bundles a two-sided diff's fragments with both file contents, each of which may be null, and
 * optional branch names.
 */
package circlet.client.api

data class SideBySideDiff(
    val fragments: List<SideBySideDiffFragment>,

    val left: FileContent?,
    val right: FileContent?,

    val hasFilteredFragments: Boolean = false,

    val leftBranch: String? = null,
    val rightBranch: String? = null
) : FileContentDiff()
