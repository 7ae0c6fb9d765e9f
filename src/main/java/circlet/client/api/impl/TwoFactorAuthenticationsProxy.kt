/*
 * Client-side implementation of TwoFactorAuthentications that turns each method into a JSON
 * request on the wrapped ApiService. Every method builds an object body holding the profile,
 * serialized by jsonify_ProfileIdentifier with the service's registry, plus any extra scalar
 * argument. It sends that body under the service name "TwoFactorAuthentications" and the method's
 * own name. Methods with a result use makeCallNotNull and a matching parse_ function, while the
 * Unit methods use makeCall. The version registration in init runs at construction, before any
 * call can be made.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.auth.twoFA.TwoFactorAuthenticationSecret
import circlet.client.api.auth.twoFA.TwoFactorAuthenticationStatus
import circlet.client.api.auth.twoFA.TwoFactorAuthentications
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

/**
 * Returns the interface type, so callers never depend on the internal proxy class; each call
 * builds a fresh proxy.
 */
fun ApiService.twoFactorAuthentications() : TwoFactorAuthentications {
    return TwoFactorAuthenticationsProxy(this)
}

internal class TwoFactorAuthenticationsProxy(val __service : ApiService) : TwoFactorAuthentications {
    init {
        // Runs once per proxy instance, so the version string is registered with the service
        // before any request is sent.
        __service.registerVersion("TwoFactorAuthentications", "eccbafe447e2ff8bdea6fca7f5bec2f67d8b7d9f")
    }

    override suspend fun confirmTotp(profile : ProfileIdentifier, code : Int) : Unit {

        val __body = jsonObjectNode {
            this.putValue("profile") {
                this.value {
                    // Plain this inside the builder is the JSON context, so the qualified
                    // this@TwoFactorAuthenticationsProxy is needed to reach the service registry.
                    jsonify_ProfileIdentifier(profile, this, this@TwoFactorAuthenticationsProxy.__service.registry)
                }
            }
            // The code is sent as a JSON number, so 123456 is written as "code": 123456.
            this.put("code", code)
        }

        this.__service.makeCall("TwoFactorAuthentications", "confirmTotp", __body, true)
    }

    override suspend fun getTwoFactorAuthenticationStatus(profile : ProfileIdentifier) : TwoFactorAuthenticationStatus {

        val __body = jsonObjectNode {
            this.putValue("profile") {
                this.value {
                    jsonify_ProfileIdentifier(profile, this, this@TwoFactorAuthenticationsProxy.__service.registry)
                }
            }
        }

        // makeCallNotNull passes the reply node and a context to the parser and returns a non-null
        // status.
        return this.__service.makeCallNotNull<TwoFactorAuthenticationStatus>("TwoFactorAuthentications", "getTwoFactorAuthenticationStatus", __body, true) { node, context -> parse_TwoFactorAuthenticationStatus(node, context)}
    }

    override suspend fun removeTotp(profile : ProfileIdentifier) : Unit {

        val __body = jsonObjectNode {
            this.putValue("profile") {
                this.value {
                    jsonify_ProfileIdentifier(profile, this, this@TwoFactorAuthenticationsProxy.__service.registry)
                }
            }
        }

        this.__service.makeCall("TwoFactorAuthentications", "removeTotp", __body, true)
    }

    override suspend fun setUpTotp(profile : ProfileIdentifier) : TwoFactorAuthenticationSecret {

        val __body = jsonObjectNode {
            this.putValue("profile") {
                this.value {
                    jsonify_ProfileIdentifier(profile, this, this@TwoFactorAuthenticationsProxy.__service.registry)
                }
            }
        }

        // The reply is parsed into the secret object that setUpTotp returns to the caller.
        return this.__service.makeCallNotNull<TwoFactorAuthenticationSecret>("TwoFactorAuthentications", "setUpTotp", __body, true) { node, context -> parse_TwoFactorAuthenticationSecret(node, context)}
    }

    override suspend fun updateTotp(profile : ProfileIdentifier, enabled : Boolean) : Unit {

        val __body = jsonObjectNode {
            this.putValue("profile") {
                this.value {
                    jsonify_ProfileIdentifier(profile, this, this@TwoFactorAuthenticationsProxy.__service.registry)
                }
            }
            // The boolean is written next to the profile, so the body has exactly the two fields
            // profile and enabled.
            this.put("enabled", enabled)
        }

        this.__service.makeCall("TwoFactorAuthentications", "updateTotp", __body, true)
    }

}
