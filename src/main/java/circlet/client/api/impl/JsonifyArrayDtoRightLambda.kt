/*
 * Builds a JSON array from DTO_Right entries, pushing one item lambda per entry in order; an empty
 * array pushes nothing.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Right
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyArrayDtoRightLambda(
    private val rights : Array<DTO_Right>,
    internal val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> kotlin.Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (item in rights) {
            // Passing this lets each item reach the internal registry through its outer field.
            array.pushValue(JsonifyArrayDtoRightItemLambda(item, this, array))
        }
    }
}
