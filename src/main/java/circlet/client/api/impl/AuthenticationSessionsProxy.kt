/*
 * Client proxy that sends each sessions call through the shared ApiService. Each method builds a
 * JSON object payload, then calls the service under the "AuthenticationSessions" name with its
 * method name. The version is registered at construction, before any call can be made. Only the
 * session listing reads a reply, which it parses into session records; the other calls just send
 * and return Unit.
 */
package circlet.client.api.impl

import circlet.client.api.AuthenticationSessions
import circlet.client.api.ES_AuthenticationSession
import circlet.client.api.ProfileIdentifier
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

internal class AuthenticationSessionsProxy(val __service: ApiService) :
    AuthenticationSessions {
    init {
        // Runs in every constructed instance, so each new proxy registers its version with the
        // service again.
        __service.registerVersion("AuthenticationSessions", "64ca7f0a6b4020cf63a4a6831e7f387087d359d1")
    }

    override suspend fun authenticationSessions(owner: ProfileIdentifier): List<ES_AuthenticationSession> {
        val _payload1 = jsonObjectNode {
            putValue("owner") {
                value {
                    (owner)?.let {
                        owner ->
                        jsonify_ProfileIdentifier(owner, this, __service.registry)
                    }
                }
            }
        }
        // The lambda parses the reply into the returned list of sessions.
        return __service.makeCallNotNull("AuthenticationSessions", "authenticationSessions", _payload1, true) {
            json, context -> parse_List_ES_AuthenticationSession(json, context)
        }
    }

    override suspend fun removeAuthenticationSession(owner: ProfileIdentifier, sessionId: String): Unit {
        val _payload1 = jsonObjectNode {
            putValue("owner") {
                value {
                    (owner)?.let {
                        owner ->
                        jsonify_ProfileIdentifier(owner, this, __service.registry)
                    }
                }
            }
            // The session id goes in as a plain string next to the serialized owner.
            put("sessionId", sessionId)
        }
        __service.makeCall("AuthenticationSessions", "removeAuthenticationSession", _payload1, true)
    }

    override suspend fun signOut(): Unit {
        // This call takes no arguments, so it sends an empty object.
        val _payload1 = jsonObjectNode {
        }
        __service.makeCall("AuthenticationSessions", "signOut", _payload1, true)
    }

    override suspend fun signOutAll(): Unit {
        val _payload1 = jsonObjectNode {
        }
        __service.makeCall("AuthenticationSessions", "signOutAll", _payload1, true)
    }
}
