/*
 * Converts between a star kind and its arena id, which is the prefix followed by the kind's order
 * number.
 */
@file:JvmName("StarKt")

package circlet.client.api

import circlet.common.star.StarredItemKind

private val starKindMap = StarredItemKind.values().associateBy({ it.orderNumber }, { it })

/**
 * For example, a kind with order number 3 gives "star3".
 */
public fun starArenaId(kind: StarredItemKind) = StarArena.prefix + kind.orderNumber

public fun starKind(arenaId: String): StarredItemKind {
    // toInt throws if the rest is not a number.
    val id = arenaId.removePrefix(StarArena.prefix).toInt()
    // getValue throws for a number that matches no kind.
    return starKindMap.getValue(id)
}
