package circlet.platform.api.oauth

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

interface TokenSource {
    /**
     * Returns a token fit for a request, acquiring or refreshing it when needed.
     */
    suspend fun token(): TokenInfo

    /**
     * Returns the token last handed out, without going to the server.
     */
    fun lastToken(): TokenInfo
}

/**
 * Refreshes the token once it is expired or expires within REFRESH_GAP_SECONDS; concurrent callers
 * wait for the same refresh instead of each starting one.
 */
class RefreshableTokenSource(
    private var currentToken: TokenInfo,
    private val refresh: suspend (previousToken: TokenInfo) -> TokenInfo
) : TokenSource {
    private val mutex = Mutex()

    /**
     * The check and the refresh share the lock, so a waiting caller sees the new token and does
     * not refresh again.
     */
    override suspend fun token(): TokenInfo = mutex.withLock {
        if (currentToken.expired(REFRESH_GAP_SECONDS)) {
            currentToken = refresh(currentToken)
        }
        currentToken
    }

    /**
     * Reads without the lock, so during a refresh this may still return the old token.
     */
    override fun lastToken(): TokenInfo = currentToken

    private companion object {
        /**
         * A token is refreshed once it has 60 seconds or less left.
         */
        const val REFRESH_GAP_SECONDS = 60
    }
}

fun refreshableToken(token: TokenInfo, refresh: suspend (previousToken: TokenInfo) -> TokenInfo): RefreshableTokenSource =
    RefreshableTokenSource(token, refresh)
