/*
 * Inclusive Int bounds; extensions in CodeViewService.kt iterate them and convert them to
 * IntRange.
 */
package circlet.client.api

data class ClosedRangeInt(val start: Int, val endInclusive: Int)
