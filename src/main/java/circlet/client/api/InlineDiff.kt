/*
 * The inline form of a file diff, held as a list of diff lines.
 */
package circlet.client.api

import runtime.code.InlineDiffLine

class InlineDiff(val lines: List<InlineDiffLine>) : FileContentDiff()
