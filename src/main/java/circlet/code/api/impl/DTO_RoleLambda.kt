/*
 * Fills a JSON array with one element per right of a DTO_Role, in list order, via
 * jsonify_DTO_Right and the stored registry.
 */
package circlet.code.api.impl

import circlet.client.api.DTO_Role
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * Implementing the function type lets an instance be passed where an array-filling lambda is
 * expected.
 */
class DTO_RoleLambda(
    private val role: DTO_Role,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(context: JsonArrayBuilderContext) {
        role.rights.forEach {
            context.pushValue { value { it.jsonify_DTO_Right(this, registry) } }
        }
    }
}
