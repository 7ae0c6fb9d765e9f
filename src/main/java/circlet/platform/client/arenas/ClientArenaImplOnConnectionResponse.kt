/*
 * Hands a connection response to handleArenaUpdate as an update, labelled "onConnect", with the
 * connect failure message built lazily.
 */
package circlet.platform.client.arenas

import circlet.platform.api.services.ArenaResponse

internal suspend fun ClientArenaImpl.onConnectionResponse(arenaResponse: ArenaResponse, firstConnect: Boolean) {
    handleArenaUpdate(arenaResponse as ArenaResponse.Update, firstConnect, "onConnect") { failureMessageForConnect(firstConnect) }
}
