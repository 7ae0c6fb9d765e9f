/*
 * Describes one diff fragment as a line span on each side, with optional added and deleted text
 * ranges within it.
 */
package circlet.client.api

import runtime.text.TextRange

class SideBySideDiffFragment(
    val leftStartLine: Int,
    val leftLineCount: Int,
    val rightStartLine: Int,
    val rightLineCount: Int,
    val type: SideBySideDiffFragmentType,
    val addedRanges: List<TextRange>? = null,
    val deletedRanges: List<TextRange>? = null
)
