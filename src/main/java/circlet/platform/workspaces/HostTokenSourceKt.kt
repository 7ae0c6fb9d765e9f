/*
 * Wraps the given token in a refreshable source whose refresh step asks the host for a new token
 * from the previous one and the workspace configuration.
 */
@file:JvmName("HostTokenSourceKt")

package circlet.platform.workspaces

import circlet.platform.api.oauth.RefreshableTokenSource
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.api.oauth.refreshableToken

fun hostTokenSource(host: WorkspaceManagerHost, tokenInfo: TokenInfo, wsConfig: WorkspaceConfiguration): RefreshableTokenSource =
    refreshableToken(tokenInfo) { previousToken ->
        host.refreshToken(previousToken, wsConfig)
    }
