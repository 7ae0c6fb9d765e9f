/*
 * Invoked with a JSON array builder, this lambda pushes each PR_PrivateProject from the
 * constructor array as a separate value, serialized by jsonify_PR_PrivateProject through the given
 * registry.
 */
package circlet.client.api.impl

import circlet.client.api.PR_PrivateProject
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class PrPrivateProjectArrayLambda(private val projects : Array<PR_PrivateProject>,  private val registry : ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (i in projects) {
            // One value per project, in array order; an empty projects array produces an empty
            // JSON array. `this` refers to the innermost block's receiver, which receives the
            // project.
            array.pushValue { value { jsonify_PR_PrivateProject(i,  this, registry) } }
        }
    }
}
