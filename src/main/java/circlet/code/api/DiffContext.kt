/*
 * Pairs diff sides; the left may be null, the right never.
 */
package circlet.code.api

data class DiffContext(
    val left: DiffSide?,
    val right: DiffSide
)
