/*
 * Extension that wraps an ApiService in a new AuthorizationQRCodes proxy on every call.
 */
package circlet.client.api.impl

import circlet.client.api.auth.mobileTokens.AuthorizationQRCodes
import circlet.platform.client.ApiService

fun ApiService.authorizationQRCodes(): AuthorizationQRCodes = AuthorizationQRCodesProxy(this)
