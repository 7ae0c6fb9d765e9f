/*
 * Parses a nullable scope string into an open set of caller-built tokens by way of
 * CircletScopeTokenKind.parseToken.
 */
package circlet.common.oauth

import circlet.platform.api.oauth.OpenSet
import circlet.platform.api.oauth.doParseScope

fun <IToken> String?.parseCircletScope(tokenFactory: (kind: CircletScopeTokenKind, openSet: OpenSet<String>) -> IToken): OpenSet<IToken> =
    doParseScope(this) { CircletScopeTokenKind.parseToken(it, tokenFactory) }
