/*
 * Implements the Applications interface on the client by turning each method call into a JSON
 * object payload and forwarding it to the wrapped ApiService under the service name
 * "Applications". Each method writes non-nullable arguments unconditionally, nullable arguments
 * only when they are non-null, and KOption arguments only when hasValue is set. Calls with a Unit
 * result go through makeCall with no parser. Calls with a result pass a lambda that turns the
 * response node and context c into the declared return type. The service is the only state the
 * proxy holds, and it registers its version with that service on construction.
 */
package circlet.client.api.impl

import circlet.client.api.apps.Applications
import circlet.client.api.apps.ES_App
import circlet.client.api.apps.ES_SshKey
import circlet.platform.api.AccessRecord
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import runtime.json.JsonBuilderContext
import runtime.json.asArray
import runtime.json.asValue
import runtime.json.elements
import runtime.json.jsonObjectNode
import runtime.json.stringValue

// service proxy
internal class ApplicationsProxy(val __service: ApiService) : Applications {
    /**
     * Writes one payload field; the calls below use set for what the builder names put.
     */
    private fun JsonBuilderContext.set(key: String, value: Any?) = put(key, value)

    /**
     * Runs once when the proxy is built, so the version identifier is registered with the service
     * before any method below can send a call through it.
     */
    init {
        __service.registerVersion("Applications", "e7ff1fda9a875efca1bcab571eda922d76bef56b")
    }

    /**
     * All three arguments are non-nullable, so the payload always carries id, publicKey and
     * comment, even when a string is empty.
     */
    override suspend fun addAppSshKey(id: String, publicKey: String, comment: String) : Unit {
        @Suppress("LocalVariableName")
        val _payload = jsonObjectNode {
            id.let {
                set("id", it)
            }
            publicKey.let {
                set("publicKey", it)
            }
            comment.let {
                set("comment", it)
            }
        }

        // No parser lambda is passed because the method returns Unit, and any response content is
        // not read here.
        @Suppress("RemoveExplicitTypeArguments")
        return __service.makeCall("Applications", "addAppSshKey", _payload, true)
    }
    /**
     * Only the id is sent; restoreApp takes the same single-field payload.
     */
    override suspend fun archiveApp(id: String) : Unit {
        @Suppress("LocalVariableName")
        val _payload = jsonObjectNode {
            id.let {
                set("id", it)
            }
        }

        @Suppress("RemoveExplicitTypeArguments")
        return __service.makeCall("Applications", "archiveApp", _payload, true)
    }
    /**
     * Only name is always present in the payload. Each of the other eight arguments is dropped
     * from the payload when it is null. For example, createApp("bot", null, null, true, null,
     * null, null, null, null) sends just name and clientCredentialsFlowEnabled.
     */
    override suspend fun createApp(name: String, clientId: String?, clientSecret: String?, clientCredentialsFlowEnabled: Boolean?, codeFlowEnabled: Boolean?, codeFlowRedirectURIs: String?, implicitFlowEnabled: Boolean?, implicitFlowRedirectURIs: String?, endpointUri: String?) : Ref<ES_App> {
        @Suppress("LocalVariableName")
        val _payload = jsonObjectNode {
            // The run block only scopes the single unconditional write of name and does not change
            // what is sent.
            run {
                name.let {
                    set("name", it)
                }
            }
            clientId?.let {
                set("clientId", it)
            }
            clientSecret?.let {
                set("clientSecret", it)
            }
            clientCredentialsFlowEnabled?.let {
                set("clientCredentialsFlowEnabled", it)
            }
            codeFlowEnabled?.let {
                set("codeFlowEnabled", it)
            }
            codeFlowRedirectURIs?.let {
                set("codeFlowRedirectURIs", it)
            }
            implicitFlowEnabled?.let {
                set("implicitFlowEnabled", it)
            }
            implicitFlowRedirectURIs?.let {
                set("implicitFlowRedirectURIs", it)
            }
            endpointUri?.let {
                set("endpointUri", it)
            }
        }

        // makeCallNotNull matches the non-null return type, and the lambda hands the response node
        // and context c to parse_Ref_ES_App.
        @Suppress("RemoveExplicitTypeArguments")
        return __service.makeCallNotNull("Applications", "createApp", _payload, true) { it, c -> parse_Ref_ES_App(it, c)  }
    }
    /**
     * The key is identified by the app id plus the fingerprint, and both are always written.
     */
    override suspend fun deleteAppSshKey(id: String, fingerprint: String) : Unit {
        @Suppress("LocalVariableName")
        val _payload = jsonObjectNode {
            id.let {
                set("id", it)
            }
            fingerprint.let {
                set("fingerprint", it)
            }
        }

        @Suppress("RemoveExplicitTypeArguments")
        return __service.makeCall("Applications", "deleteAppSshKey", _payload, true)
    }
    /**
     * The payload is the same single-id object used by most methods here; only the method name and
     * the parser differ.
     */
    override suspend fun getAppById(id: String) : Ref<ES_App> {
        @Suppress("LocalVariableName")
        val _payload = jsonObjectNode {
            id.let {
                set("id", it)
            }
        }

        @Suppress("RemoveExplicitTypeArguments")
        return __service.makeCallNotNull("Applications", "getAppById", _payload, true) { it, c -> parse_Ref_ES_App(it, c)  }
    }
    override suspend fun getAppSecret(id: String) : String {
        @Suppress("LocalVariableName")
        val _payload = jsonObjectNode {
            id.let {
                set("id", it)
            }
        }

        // The response is read as one JSON value and converted with stringValue, so the secret
        // comes back as a plain string.
        @Suppress("RemoveExplicitTypeArguments")
        return __service.makeCallNotNull("Applications", "getAppSecret", _payload, true) { it, c -> it.asValue().stringValue()  }
    }
    override suspend fun getAppSshKeys(id: String) : List<ES_SshKey> {
        @Suppress("LocalVariableName")
        val _payload = jsonObjectNode {
            id.let {
                set("id", it)
            }
        }

        // The response must be a JSON array. Each element is parsed with parse_ES_SshKey in array
        // order, so an empty array yields an empty list.
        @Suppress("RemoveExplicitTypeArguments")
        return __service.makeCallNotNull("Applications", "getAppSshKeys", _payload, true) { it, c -> it.asArray().elements().map { item -> parse_ES_SshKey(item, c) }  }
    }
    /**
     * Both arguments are non-nullable and always written, so withArchived = false is sent
     * explicitly rather than omitted.
     */
    override suspend fun getApps(query: String, withArchived: Boolean) : List<Ref<ES_App>> {
        @Suppress("LocalVariableName")
        val _payload = jsonObjectNode {
            query.let {
                set("query", it)
            }
            withArchived.let {
                set("withArchived", it)
            }
        }

        // Each array element becomes one Ref via parse_Ref_ES_App, keeping the server's order.
        @Suppress("RemoveExplicitTypeArguments")
        return __service.makeCallNotNull("Applications", "getApps", _payload, true) { it, c -> it.asArray().elements().map { item -> parse_Ref_ES_App(item, c) }  }
    }
    /**
     * The nullable AccessRecord? result pairs with makeCall plus a parser instead of
     * makeCallNotNull.
     */
    override suspend fun getLastClientCredentialsAccess(id: String) : AccessRecord? {
        @Suppress("LocalVariableName")
        val _payload = jsonObjectNode {
            id.let {
                set("id", it)
            }
        }

        // The response node and context c go to parse_AccessRecord.
        @Suppress("RemoveExplicitTypeArguments")
        return __service.makeCall("Applications", "getLastClientCredentialsAccess", _payload, true) { it, c -> parse_AccessRecord(it, c)  }
    }
    /**
     * The signing key uses the same string conversion as getAppSecret but through makeCall,
     * matching the nullable String? return type.
     */
    override suspend fun getSigningKey(id: String) : String? {
        @Suppress("LocalVariableName")
        val _payload = jsonObjectNode {
            id.let {
                set("id", it)
            }
        }

        @Suppress("RemoveExplicitTypeArguments")
        return __service.makeCall("Applications", "getSigningKey", _payload, true) { it, c -> it.asValue().stringValue()  }
    }
    /**
     * The nullable-string pattern of getSigningKey applies here, keyed by the app id.
     */
    override suspend fun getVerificationToken(id: String) : String? {
        @Suppress("LocalVariableName")
        val _payload = jsonObjectNode {
            id.let {
                set("id", it)
            }
        }

        @Suppress("RemoveExplicitTypeArguments")
        return __service.makeCall("Applications", "getVerificationToken", _payload, true) { it, c -> it.asValue().stringValue()  }
    }
    /**
     * When appId is null, nothing is written and the payload is an empty JSON object.
     */
    override suspend fun refreshMenuExtensions(appId: String?) : Unit {
        @Suppress("LocalVariableName")
        val _payload = jsonObjectNode {
            appId?.let {
                set("appId", it)
            }
        }

        @Suppress("RemoveExplicitTypeArguments")
        return __service.makeCall("Applications", "refreshMenuExtensions", _payload, true)
    }
    /**
     * The call returns Unit, so the new secret is not handed back here; getAppSecret reads it.
     */
    override suspend fun regenerateAppSecret(id: String) : Unit {
        @Suppress("LocalVariableName")
        val _payload = jsonObjectNode {
            id.let {
                set("id", it)
            }
        }

        @Suppress("RemoveExplicitTypeArguments")
        return __service.makeCall("Applications", "regenerateAppSecret", _payload, true)
    }
    /**
     * Like regenerateAppSecret, this returns nothing; getSigningKey reads the key.
     */
    override suspend fun regenerateSigningKey(id: String) : Unit {
        @Suppress("LocalVariableName")
        val _payload = jsonObjectNode {
            id.let {
                set("id", it)
            }
        }

        @Suppress("RemoveExplicitTypeArguments")
        return __service.makeCall("Applications", "regenerateSigningKey", _payload, true)
    }
    /**
     * The new token is likewise not returned; getVerificationToken reads it.
     */
    override suspend fun regenerateVerificationToken(id: String) : Unit {
        @Suppress("LocalVariableName")
        val _payload = jsonObjectNode {
            id.let {
                set("id", it)
            }
        }

        @Suppress("RemoveExplicitTypeArguments")
        return __service.makeCall("Applications", "regenerateVerificationToken", _payload, true)
    }
    /**
     * This sends the same id-only payload as archiveApp, under a different method name.
     */
    override suspend fun restoreApp(id: String) : Unit {
        @Suppress("LocalVariableName")
        val _payload = jsonObjectNode {
            id.let {
                set("id", it)
            }
        }

        @Suppress("RemoveExplicitTypeArguments")
        return __service.makeCall("Applications", "restoreApp", _payload, true)
    }
    /**
     * Three argument kinds are handled. id is always sent. The nullable name, clientSecret and
     * flow flags are dropped when null. The KOption fields are sent only when hasValue is true.
     * For example, updateApp("a", null, null, null, null, opt, null, none, none), where only opt
     * has a value, sends id and codeFlowRedirectURIs.
     */
    override suspend fun updateApp(id: String, name: String?, clientSecret: String?, clientCredentialsFlowEnabled: Boolean?, codeFlowEnabled: Boolean?, codeFlowRedirectURIs: KOption<String>, implicitFlowEnabled: Boolean?, implicitFlowRedirectURIs: KOption<String>, endpointUri: KOption<String>) : Ref<ES_App> {
        @Suppress("LocalVariableName")
        val _payload = jsonObjectNode {
            id.let {
                set("id", it)
            }
            name?.let {
                set("name", it)
            }
            clientSecret?.let {
                set("clientSecret", it)
            }
            clientCredentialsFlowEnabled?.let {
                set("clientCredentialsFlowEnabled", it)
            }
            codeFlowEnabled?.let {
                set("codeFlowEnabled", it)
            }
            // optional values are sent only when present
            codeFlowRedirectURIs.let {
                // it.value is read only after the hasValue check, so an absent option never
                // reaches the payload.
                if (it.hasValue) set("codeFlowRedirectURIs", it.value)
            }
            implicitFlowEnabled?.let {
                set("implicitFlowEnabled", it)
            }
            implicitFlowRedirectURIs.let {
                if (it.hasValue) set("implicitFlowRedirectURIs", it.value)
            }
            endpointUri.let {
                if (it.hasValue) set("endpointUri", it.value)
            }
        }

        // The updated app comes back as a Ref parsed by parse_Ref_ES_App, the same parser
        // createApp and getAppById use.
        @Suppress("RemoveExplicitTypeArguments")
        return __service.makeCallNotNull("Applications", "updateApp", _payload, true) { it, c -> parse_Ref_ES_App(it, c)  }
    }
}
