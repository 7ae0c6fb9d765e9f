/*
 * Used as a function value, it fills a JSON array with one element for each authentication
 * session, in the order the list holds them; an empty list leaves the array untouched.
 */
package circlet.client.api.impl

import circlet.client.api.ES_AuthenticationSession
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class EsAuthenticationSessionListWriter(
    private val list: List<ES_AuthenticationSession>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(array: JsonArrayBuilderContext) {
        list.forEach { element ->
            array.pushValue {
                value {
                    // Each session is written into its own element builder, the receiver of this
                    // value block.
                    jsonify_ES_AuthenticationSession(element, this, registry)
                }
            }
        }
    }

}
