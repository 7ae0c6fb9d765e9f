/*
 * Client-side SshKeys implementation that turns each call into a JSON object payload and sends it
 * through the wrapped ApiService under the "SshKeys" name. Construction registers a version string
 * for that name with the service. Every method serializes the profile with the service's registry
 * before the call. Adding and deleting return nothing, while listing parses the reply into
 * SshKeyData.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.SshKeyData
import circlet.client.api.SshKeys
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

internal class SshKeysProxy(val __service: ApiService) : SshKeys {
    init {
         __service. registerVersion("SshKeys", "001827011a431c1278195e6668577421ad413bcf")
    }
    
    override suspend fun addSshKey(profile: ProfileIdentifier, key: String, comment: String) {
        val _payload1 = jsonObjectNode {
            putValue("profile") { value { profile?.let { jsonify_ProfileIdentifier(it,  this, __service.registry )} } }
            put("key", key)
            put("comment", comment)
        }
        __service.makeCall("SshKeys", "addSshKey", _payload1, true)
    }

    override suspend fun deleteSshKey(profile: ProfileIdentifier, fingerprint: String) {
        val _payload1 = jsonObjectNode {
            putValue("profile") { value { profile?.let { jsonify_ProfileIdentifier(it,  this, __service.registry )} } }
            put("fingerprint", fingerprint)
        }
        __service.makeCall("SshKeys", "deleteSshKey", _payload1, true)
    }

    override suspend fun sshKeys(profile: ProfileIdentifier): List<SshKeyData> {
        val _payload1 = jsonObjectNode {
            putValue("profile") { value { profile?.let { jsonify_ProfileIdentifier(it,  this, __service.registry )} } }
        }
        // makeCallNotNull hands the reply JSON and its call context to the list parser, and the
        // method's return type guarantees a non-null list.
        return __service.makeCallNotNull("SshKeys", "sshKeys", _payload1, true) { json, context -> parse_List_SshKeyData(json, context) }
    }
}
