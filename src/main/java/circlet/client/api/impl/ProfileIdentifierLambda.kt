/*
 * Serializes one profile identifier as a single JSON array element by handing the value builder a
 * nested function that calls jsonify_ProfileIdentifier.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ProfileIdentifierLambda(private val identifier: ProfileIdentifier, private val parent: ProfileListCFInputValueLambda, private val context: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        class ProfileIdentifierValueLambda : (JsonBuilderContext) -> Unit {
            override fun invoke(jsonBuilder: JsonBuilderContext) {
                // The registry comes from the parent list builder, so every identifier in the same
                // array is written with it.
                jsonify_ProfileIdentifier(identifier, jsonBuilder, parent.registry)
            }

        }
        valueBuilder.value(ProfileIdentifierValueLambda())
    }
}
