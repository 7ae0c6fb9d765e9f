/*
 * A named node whose optional nested list repeats this same structure recursively.
 */
package circlet.platform.api.httpApi

class HA_PartialSnapshot(
    val name: String,
    val nested: List<HA_PartialSnapshot>?= null,
    val recursionDepth: Int? = null
)
