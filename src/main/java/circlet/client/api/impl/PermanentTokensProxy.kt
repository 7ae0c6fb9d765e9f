/*
 * Implements PermanentTokens on the client by turning each method into a remote call on an
 * ApiService, addressed by the service name "PermanentTokens" and the method name. Each call
 * builds its arguments into a JSON object node, serializing complex values with the service
 * registry. Calls that return data pass a parse_ lambda to makeCallNotNull, and the others use
 * makeCall and return nothing. The only state is the __service reference, and constructing a proxy
 * registers a version string with that service before any of its methods can run.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.auth.permanentTokens.ES_PermanentToken
import circlet.client.api.auth.permanentTokens.PermanentTokens
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KOption
import circlet.platform.api.millis
import circlet.platform.client.ApiService
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.jsonObjectNode

/**
 * Each call builds a new proxy, so the init block registers the version with the service again
 * every time.
 */
fun ApiService.permanentTokens(): PermanentTokens {
    return PermanentTokensProxy(this)
}

@Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST", "USELESS_CAST", "UNUSED_LAMBDA_EXPRESSION", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE", "FunctionName", "LocalVariableName", "LocalVariableCanBeReplacedWithNullCheck", "KotlinRedundantDiagnosticSuppress", "UseExpressionBody")
internal class PermanentTokensProxy(val __service: ApiService) : PermanentTokens {
    override suspend fun createPermanentToken(profile: ProfileIdentifier, name: String, scope: String, expires: JodaDateTime?): Pair<ES_PermanentToken, String> {
        // The reply is turned into the token record paired with a string by
        // parse_Pair_ES_PermanentToken_String, and makeCallNotNull is used because a result is
        // required.
        return __service.makeCallNotNull("PermanentTokens", "createPermanentToken", jsonObjectNode {
            putValue("profile") {
                value {
                    // profile has a non-null type, so this let always runs and the identifier is
                    // written through jsonify_ProfileIdentifier using the service registry.
                    profile?.let {
                        jsonify_ProfileIdentifier(it, this, __service.registry)
                    }
                }
            }
            put("name", name)
            put("scope", scope)
            // A null expires leaves the key out; otherwise it is sent as epoch milliseconds from
            // millis.
            expires?.let {
                put("expires", it.millis)
            }
        }, true) { json, context -> parse_Pair_ES_PermanentToken_String(json, context) }
    }

    override suspend fun deletePermanentToken(profile: ProfileIdentifier, tokenId: String) {
        // makeCall takes no parser here, so any reply body is ignored and the method returns Unit.
        __service.makeCall("PermanentTokens", "deletePermanentToken", jsonObjectNode {
            putValue("profile") {
                value {
                    profile?.let {
                        jsonify_ProfileIdentifier(it, this, __service.registry)
                    }
                }
            }
            put("tokenId", tokenId)
        }, true)
    }

    /**
     * Only the profile is sent and no token id, unlike deletePermanentToken.
     */
    override suspend fun deleteSelfPermanentToken(profile: ProfileIdentifier) {
        __service.makeCall("PermanentTokens", "deleteSelfPermanentToken", jsonObjectNode {
            putValue("profile") {
                value {
                    profile?.let {
                        jsonify_ProfileIdentifier(it, this, __service.registry)
                    }
                }
            }
        }, true)
    }

    /**
     * The batchInfo key is written before profile, and the reply is parsed into a Batch of token
     * records by parse_Batch_ES_PermanentToken.
     */
    override suspend fun permanentTokens(batchInfo: BatchInfo, profile: ProfileIdentifier): Batch<ES_PermanentToken> {
        return __service.makeCallNotNull("PermanentTokens", "permanentTokens", jsonObjectNode {
            putValue("batchInfo") {
                value {
                    batchInfo?.let {
                        jsonify_BatchInfo(it, this, __service.registry)
                    }
                }
            }
            putValue("profile") {
                value {
                    profile?.let {
                        jsonify_ProfileIdentifier(it, this, __service.registry)
                    }
                }
            }
        }, true) { json, context -> parse_Batch_ES_PermanentToken(json, context) }
    }

    /**
     * Only tokenId and profile are always sent, so the request carries just the fields the caller
     * chose to change.
     */
    override suspend fun updatePermanentToken(profile: ProfileIdentifier, tokenId: String, name: String?, scope: String?, expires: KOption<JodaDateTime>) {
        __service.makeCall("PermanentTokens", "updatePermanentToken", jsonObjectNode {
            putValue("profile") {
                value {
                    profile?.let {
                        jsonify_ProfileIdentifier(it, this, __service.registry)
                    }
                }
            }
            put("tokenId", tokenId)
            // A null name or scope leaves its key out of the object, so passing name "x" and scope
            // null sends only name.
            name?.let {
                put("name", it)
            }
            scope?.let {
                put("scope", it)
            }
            // hasValue separates "leave unchanged" (no key sent) from a present option; a present
            // option holding null also sends no key, so it cannot be told apart from None in the
            // request.
            if (expires.hasValue) {
                expires.value?.let {
                    put("expires", it.millis)
                }
            }
        }, true)
    }

    /**
     * The version hash is registered as part of construction and is tied to the "PermanentTokens"
     * service name used by every call above.
     */
    init {
        @Suppress("DEPRECATION")
        __service.registerVersion("PermanentTokens", "03c7fd09c31db4bca3022002a49a9ba9342964d2")
    }
}
