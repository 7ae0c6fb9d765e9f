/*
 * Serializes an OAuth consent's refresh tokens as a JSON array, pushing one token writer per entry
 * in order; each token writer reaches the registry through its outer reference.
 */
package circlet.client.api.impl

import circlet.client.api.ES_OAuthConsent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class OAuthConsentRefreshTokensWriter(val consent: ES_OAuthConsent, val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(context: JsonArrayBuilderContext) {
        for (it in consent.refreshTokens) {
            context.pushValue(OAuthConsentRefreshTokenWriter(it, this, context))
        }
    }
}
