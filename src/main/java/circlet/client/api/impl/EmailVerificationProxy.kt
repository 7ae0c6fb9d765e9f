/*
 * Implements EmailVerification as a remote client. Each method puts its single string argument
 * into a JSON object under the parameter's name and passes it to the wrapped ApiService, with the
 * service name and its own method name. Methods that return data use makeCallNotNull with a parser
 * for their return type. The three Unit methods use makeCall with no parser.
 */
package circlet.client.api.impl

import circlet.platform.client.ApiService

// Service EmailVerification
internal class EmailVerificationProxy(val __service: ApiService) : circlet.client.api.EmailVerification {
    init {
        // Runs once per proxy at construction, so the version is registered with the service
        // before any method below sends a request.
        __service.registerVersion("EmailVerification", "b5429dd0733da5fcc3d2732b781177a1f456c66e")
    }

    // accepts [profileId]
    suspend override fun profileActiveVerifiedEmails(profileId: String) : Array<circlet.client.api.TD_ProfileEmail> {

        // The key string is the argument's name on the wire; every method repeats this one-field
        // pattern, changing only the key and value.
        val __pars = runtime.json.jsonObjectNode {
            this@jsonObjectNode.put("profileId", profileId)
        }
        // The service and method name strings select the remote call, and the lambda turns the
        // reply JSON into an array of TD_ProfileEmail using the supplied context.
        return __service.makeCallNotNull("EmailVerification", "profileActiveVerifiedEmails", __pars, true) {__json, __context -> parse_Array_TD_ProfileEmail(__json, __context)}
    }

    // accepts [profileId]
    suspend override fun profileBlockedEmails(profileId: String) : Array<circlet.client.api.EV_ProfileBlockedEmail> {

        val __pars = runtime.json.jsonObjectNode {
            this@jsonObjectNode.put("profileId", profileId)
        }
        return __service.makeCallNotNull("EmailVerification", "profileBlockedEmails", __pars, true) {__json, __context -> parse_Array_EV_ProfileBlockedEmail(__json, __context)}
    }

    // accepts [profileId]
    suspend override fun profileEmailVerificationRequests(profileId: String) : Array<circlet.client.api.EV_ProfileEmailVerificationRequest> {

        val __pars = runtime.json.jsonObjectNode {
            this@jsonObjectNode.put("profileId", profileId)
        }
        return __service.makeCallNotNull("EmailVerification", "profileEmailVerificationRequests", __pars, true) {__json, __context -> parse_Array_EV_ProfileEmailVerificationRequest(__json, __context)}
    }

    // accepts [profileId]
    suspend override fun profileVerifiedEmails(profileId: String) : Array<circlet.client.api.EV_ProfileVerifiedEmail> {

        val __pars = runtime.json.jsonObjectNode {
            this@jsonObjectNode.put("profileId", profileId)
        }
        return __service.makeCallNotNull("EmailVerification", "profileVerifiedEmails", __pars, true) {__json, __context -> parse_Array_EV_ProfileVerifiedEmail(__json, __context)}
    }

    // accepts [profileId]
    suspend override fun profileWelcomeEmails(profileId: String) : Array<circlet.client.api.WE_ProfileWelcomeEmail> {

        val __pars = runtime.json.jsonObjectNode {
            this@jsonObjectNode.put("profileId", profileId)
        }
        return __service.makeCallNotNull("EmailVerification", "profileWelcomeEmails", __pars, true) {__json, __context -> parse_Array_WE_ProfileWelcomeEmail(__json, __context)}
    }

    // accepts [email]
    suspend override fun resendWelcomeEmail(email: String) : Unit {

        val __pars = runtime.json.jsonObjectNode {
            this@jsonObjectNode.put("email", email)
        }
        // Unlike the list queries, this passes no parser and returns nothing, so the caller only
        // waits for the call to complete.
        __service.makeCall("EmailVerification", "resendWelcomeEmail", __pars, true)
    }

    // accepts [email]
    suspend override fun sendVerificationEmail(email: String) : Unit {

        val __pars = runtime.json.jsonObjectNode {
            this@jsonObjectNode.put("email", email)
        }
        __service.makeCall("EmailVerification", "sendVerificationEmail", __pars, true)
    }

    // accepts [email]
    suspend override fun unblockEmail(email: String) : Unit {

        val __pars = runtime.json.jsonObjectNode {
            this@jsonObjectNode.put("email", email)
        }
        __service.makeCall("EmailVerification", "unblockEmail", __pars, true)
    }

    // accepts [uuid]
    suspend override fun verifyEmailByUuid(uuid: String) : circlet.client.api.EmailVerificationResult {

        val __pars = runtime.json.jsonObjectNode {
            this@jsonObjectNode.put("uuid", uuid)
        }
        // The reply is a single object, parsed by parse_EmailVerificationResult rather than an
        // array parser, and makeCallNotNull keeps the result type non-null.
        return __service.makeCallNotNull("EmailVerification", "verifyEmailByUuid", __pars, true) {__json, __context -> parse_EmailVerificationResult(__json, __context)}
    }
}
