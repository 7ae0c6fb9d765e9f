/*
 * Records whether a target of a given kind is starred.
 */
package circlet.star

import circlet.common.star.StarredItemKind

data class StarEvent(
    val target: String,
    val kind: StarredItemKind,
    val starred: Boolean
)
