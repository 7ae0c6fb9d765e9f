/*
 * Forwards each ApplicationPasswords operation to the remote "ApplicationPasswords" service
 * through the shared ApiService. Every method builds a JSON object keyed by its parameter names
 * and sends it under its own method name with retry enabled. Where a result is expected, a parse
 * function turns the reply back into a typed value. Complex arguments are written by jsonify
 * helpers that use the service registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.auth.twoFA.ApplicationPasswords
import circlet.client.api.auth.twoFA.ES_ApplicationPassword
import circlet.platform.client.ApiService
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.jsonObjectNode

@Suppress("RemoveExplicitSuperQualifier", "UNCHECKED_CAST", "USELESS_CAST")
internal class ApplicationPasswordsProxy(
    val __service: ApiService
) : ApplicationPasswords {


    init {
        // Runs once per proxy instance, so this version is registered with the service before any
        // method on the instance can send a call.
        __service.registerVersion("ApplicationPasswords", "39e1deee2cabed24377b04e6a0deda56168294a4")
    }


    /**
     * Returns one batch of application passwords for the profile. The batchInfo is sent as a
     * nested object under its own key, and the reply is read by
     * parse_Batch_ES_ApplicationPassword.
     */
    override suspend fun applicationPasswords(batchInfo: BatchInfo, profile: ProfileIdentifier): Batch<ES_ApplicationPassword> {
        val __res: Batch<ES_ApplicationPassword> = __service.makeCallNotNull(
            service = "ApplicationPasswords",
            method = "applicationPasswords",
            payload = jsonObjectNode {
                // Inside the value block, this is the nested value that the jsonify helper fills.
                // The outer object is reached only through the this@jsonObjectNode label.
                this@jsonObjectNode.putValue("batchInfo") {
                    value {
                        batchInfo?.let {
                            jsonify_BatchInfo(it, this, __service.registry)
                        }
                    }
                }
                this@jsonObjectNode.putValue("profile") {
                    value {
                        profile?.let {
                            jsonify_ProfileIdentifier(it, this, __service.registry)
                        }
                    }
                }
            },
            withRetry = true,
            parse = { json, context ->
                parse_Batch_ES_ApplicationPassword(json, context)
            }
        )
        return __res
    }


    /**
     * The reply is parsed as a pair: the created password record and a string returned alongside
     * it.
     */
    override suspend fun createApplicationPassword(profile: ProfileIdentifier, name: String, scope: String): Pair<ES_ApplicationPassword, String> {
        val __res: Pair<ES_ApplicationPassword, String> = __service.makeCallNotNull(
            service = "ApplicationPasswords",
            method = "createApplicationPassword",
            payload = jsonObjectNode {
                this@jsonObjectNode.putValue("profile") {
                    value {
                        profile?.let {
                            jsonify_ProfileIdentifier(it, this, __service.registry)
                        }
                    }
                }
                // Plain strings are stored as JSON values directly, without going through the
                // registry.
                this@jsonObjectNode.put("name", name)
                this@jsonObjectNode.put("scope", scope)
            },
            withRetry = true,
            parse = { json, context ->
                parse_Pair_ES_ApplicationPassword_String(json, context)
            }
        )
        return __res
    }


    /**
     * Sends only the profile and the password id. No reply is parsed, so the call finishes without
     * a result.
     */
    override suspend fun deleteApplicationPassword(profile: ProfileIdentifier, passwordId: String) {
        __service.makeCall(
            service = "ApplicationPasswords",
            method = "deleteApplicationPassword",
            payload = jsonObjectNode {
                this@jsonObjectNode.putValue("profile") {
                    value {
                        profile?.let {
                            jsonify_ProfileIdentifier(it, this, __service.registry)
                        }
                    }
                }
                this@jsonObjectNode.put("passwordId", passwordId)
            },
            withRetry = true
        )
    }


    override suspend fun updateApplicationPassword(profile: ProfileIdentifier, passwordId: String, name: String?, scope: String?) {
        __service.makeCall(
            service = "ApplicationPasswords",
            method = "updateApplicationPassword",
            payload = jsonObjectNode {
                this@jsonObjectNode.putValue("profile") {
                    value {
                        profile?.let {
                            jsonify_ProfileIdentifier(it, this, __service.registry)
                        }
                    }
                }
                this@jsonObjectNode.put("passwordId", passwordId)
                // A null name or scope leaves that key out of the payload entirely. For example, a
                // call with a null scope sends only profile, passwordId and name.
                name?.let {
                    this@jsonObjectNode.put("name", it)
                }
                scope?.let {
                    this@jsonObjectNode.put("scope", it)
                }
            },
            withRetry = true
        )
    }


}
