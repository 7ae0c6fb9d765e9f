/*
 * Pairs a token kind with rights; toString lets the kind print them by right code.
 */
package circlet.client.api

import circlet.common.oauth.CircletScopeTokenKind
import circlet.platform.api.oauth.OpenSet

data class CCircletScopeToken(
    val kind: CircletScopeTokenKind,
    val rights: OpenSet<CRight>
) {
    override fun toString() = kind.printToken(rights) { it.code }
}
