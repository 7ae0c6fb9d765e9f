/*
 * Emits one JSON array element per ProfileIdentifier, in list order, once invoked with an array
 * builder.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListProfileIdentifierLambda(private val list: List<ProfileIdentifier>, private val registry: ExtendableSerializationRegistry) :
    Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(array: JsonArrayBuilderContext) {
        list.forEach { item ->
            array.pushValue {
                value {
                    // The value builder is passed as this, so jsonify_ProfileIdentifier fills that
                    // element using the registry given at construction.
                    jsonify_ProfileIdentifier(item, this, registry)
                }
            }
        }
    }
}
