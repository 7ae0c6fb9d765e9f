/*
 * Lists a profile's authentication sessions, removes one by its id, and signs the caller out.
 */
package circlet.client.api

interface AuthenticationSessions {
    suspend fun authenticationSessions(owner: ProfileIdentifier): List<ES_AuthenticationSession>
    suspend fun removeAuthenticationSession(owner: ProfileIdentifier, sessionId: String)
    suspend fun signOut()
    suspend fun signOutAll()
}
