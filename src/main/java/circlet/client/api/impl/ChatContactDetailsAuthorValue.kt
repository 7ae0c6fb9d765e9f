/*
 * Writes one CPrincipal as an element of a ChatContactDetails authors array.
 * ChatContactDetailsAuthorsArray creates one instance per author.
 */
package circlet.client.api.impl

import circlet.client.api.CPrincipal
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ChatContactDetailsAuthorValue(val principal: CPrincipal, val outer: ChatContactDetailsAuthorsArray, val arrayContext: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(pushValue: JsonValueBuilderContext) {
        pushValue.value(object : (JsonBuilderContext) -> Unit {
            override fun invoke(value: JsonBuilderContext) {
                // Hands the principal to jsonify_CPrincipal with the registry of the owning
                // authors array.
                jsonify_CPrincipal(principal, value, outer.registry)
            }

        })
    }
}
