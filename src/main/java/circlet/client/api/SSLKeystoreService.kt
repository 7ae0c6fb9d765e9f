/*
 * Lists, adds and removes SSL keystores by name; added keystore data arrives Base64-encoded, and
 * the password may be null.
 */
package circlet.client.api

import circlet.platform.api.annotations.OldHttpApi

@OldHttpApi
interface SSLKeystoreService {
    suspend fun sslKeystores(): List<SSLKeystore>
    suspend fun addSslKeystore(name: String, dataBase64: String, password: String?)
    suspend fun removeSslKeystore(name: String)
}
