/*
 * Builds a JSON array from DTO_Role entries, pushing one item lambda per entry in array order;
 * empty input pushes nothing.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Role
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyArrayDtoRoleLambda(
    private val roles : Array<DTO_Role>,
    internal val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> kotlin.Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (item in roles) {
            // The item gets this as outer, which gives it the internal registry.
            array.pushValue(JsonifyArrayDtoRoleItemLambda(item, this, array))
        }
    }
}
