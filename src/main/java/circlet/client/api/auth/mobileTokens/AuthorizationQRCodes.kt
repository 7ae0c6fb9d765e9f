/*
 * Two suspending calls: one opens a lifetime-bound string channel for a client id, and the other
 * builds a QRCode from a URL, code, scope and base URL.
 */
package circlet.client.api.auth.mobileTokens

import circlet.client.api.QRCode
import circlet.platform.api.InitializedChannel

import libraries.coroutines.extra.LifetimeSource

interface AuthorizationQRCodes {
    suspend fun createAuthorizationQRCode(lifetime: LifetimeSource, clientId: String): InitializedChannel<Unit, String>

    suspend fun buildQRCode(mobileAuthUrl: String, code: String, scope: String, baseUrl: String): QRCode
}
