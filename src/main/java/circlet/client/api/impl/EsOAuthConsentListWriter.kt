/*
 * Turns a list of OAuth consents into JSON array entries when invoked, pushing one value per
 * consent in list order; nothing is pushed for an empty list.
 */
package circlet.client.api.impl

import circlet.client.api.ES_OAuthConsent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class EsOAuthConsentListWriter(
    private val list: List<ES_OAuthConsent>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(array: JsonArrayBuilderContext) {
        list.forEach { element ->
            array.pushValue {
                value {
                    // This receiver is the builder for the element just pushed, so each consent
                    // fills a separate element.
                    jsonify_ES_OAuthConsent(element, this, registry)
                }
            }
        }
    }

}
