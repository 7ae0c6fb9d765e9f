package circlet.client.api.impl

import circlet.client.api.ES_OAuthConsent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * Pushes each approved scope of [consent] as a JSON value into the array.
 */
internal class JsonifyApprovedScopesArrayLambda(private val consent: ES_OAuthConsent, val registry: ExtendableSerializationRegistry) :
    Function1<JsonArrayBuilderContext, Unit> {
    /**
     * Scopes are pushed in the order consent.approvedScopes iterates; when no scopes are approved
     * the result is an empty JSON array.
     */
    override fun invoke(receiver: JsonArrayBuilderContext) {
        consent.approvedScopes.forEach { scope ->
            receiver.pushValue(JsonifyApprovedScopeItemLambda(scope, this, receiver))
        }
    }
}
