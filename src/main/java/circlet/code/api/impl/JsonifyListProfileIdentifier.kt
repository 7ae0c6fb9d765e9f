/*
 * Writes a list of ProfileIdentifier into a JSON array, as a function object that is called with
 * the array builder.
 */
package circlet.code.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListProfileIdentifier(
    private val list: List<ProfileIdentifier>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        // Items are pushed one by one in list order; an empty list pushes nothing.
        list.forEach { item ->
            array.pushValue {
                value {
                    item.jsonify_ProfileIdentifier(this, registry)
                }
            }
        }
    }
}
