/*
 * Converts AppTab values to path segments and back; every segment name parses back to its own tab.
 */
package circlet.client.api

val AppTab.segmentName: String
    get() = when (this) {
        AppTab.Rights -> "rights"
        AppTab.Authorizations -> "authorizations"
        AppTab.Authentication -> "authentication"
        AppTab.SshKeys -> "ssh-keys"
        AppTab.Endpoint -> "endpoint"
        AppTab.Webhooks -> "webhooks"
    }

/**
 * Input is lowercased first and both "sshkeys" and "ssh-keys" are accepted, so "SSH-Keys" gives
 * SshKeys; unknown names give null.
 */
fun String.toAppTabOrNull(): AppTab? = when (toLowerCase()) {
    "rights" -> AppTab.Rights
    "authorizations" -> AppTab.Authorizations
    "authentication" -> AppTab.Authentication
    "sshkeys", "ssh-keys" -> AppTab.SshKeys
    "endpoint" -> AppTab.Endpoint
    "webhooks" -> AppTab.Webhooks
    else -> null
}

/**
 * Removes every slash, so "a/b" becomes "ab".
 */
fun removeForbiddenSymbols(s: String) = s.replace("/", "")
