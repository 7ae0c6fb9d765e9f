/*
 * Extension that exposes an ApiService as SshKeys by wrapping it in a new SshKeysProxy.
 */
@file:JvmName("SshKeysProxyKt")

package circlet.client.api.impl

import circlet.client.api.SshKeys
import circlet.platform.client.ApiService

fun ApiService.sshKeys(): SshKeys {
    return SshKeysProxy(this)
}
