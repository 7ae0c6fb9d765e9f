/*
 * Converts between rights and scope tokens: parsing passes each token's right codes through the
 * caller's resolver and drops codes it returns null for, while building groups rights by type into
 * one token per type.
 */
package circlet.client.api

import circlet.common.oauth.CircletScopeTokenKind
import circlet.common.oauth.parseCircletScope
import circlet.common.permissions.Right
import circlet.common.permissions.RightType
import circlet.platform.api.oauth.OpenSet
import circlet.platform.api.oauth.mapNotNull
import circlet.platform.api.oauth.toOpenSet

fun String?.parseCCircletScope(resolveRight: (String) -> CRight?): OpenSet<CCircletScopeToken> =
    parseCircletScope { kind: CircletScopeTokenKind, rightCodes: OpenSet<String> ->
        CCircletScopeToken(kind, rightCodes.mapNotNull { code -> resolveRight(code) })
    }

fun circletScopeOf(vararg rights: Right): OpenSet<CCircletScopeToken> =
    circletScopeOf(rights.asList())

/**
 * Rights A and B of type X plus C of type Y yield two tokens: X holding A and B, and Y holding C.
 */
fun circletScopeOf(rights: Iterable<Right>): OpenSet<CCircletScopeToken> =
    rights.groupBy { it.rightType }
        .map { it.toCircletScopeToken() }
        .toSet()
        .toOpenSet()

fun Map.Entry<RightType, List<Right>>.toCircletScopeToken(): CCircletScopeToken =
    CCircletScopeToken(kind = key.scopeTokenKind, rights = value.map(Right::toCRight).toSet().toOpenSet())
