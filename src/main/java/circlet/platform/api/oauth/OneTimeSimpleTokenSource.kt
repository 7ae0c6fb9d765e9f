/*
 * Caches the first token the given suspend function returns and hands back that same token on
 * every later call, never acquiring another.
 */
package circlet.platform.api.oauth

class OneTimeSimpleTokenSource(private val acquireToken: suspend () -> TokenInfo) : TokenSource {
    private var currentToken: TokenInfo? = null

    override suspend fun token(): TokenInfo {
        val curToken = currentToken
        return if (curToken != null) curToken else {
            val acquired = acquireToken()
            currentToken = acquired
            return acquired
        }
    }

    override fun lastToken(): TokenInfo {
        // Throws until token() has completed once.
        return currentToken ?: throw IllegalStateException("token was not acquired yet")
    }
}
